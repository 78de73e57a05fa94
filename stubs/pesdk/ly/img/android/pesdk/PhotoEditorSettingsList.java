// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk;

import java.util.HashMap;
import java.util.Map;

/** The settings of one editor run: one model of each settings class, made on first use. */
public class PhotoEditorSettingsList {

    private final boolean withDefaults;
    private final Map<Class<?>, Object> models = new HashMap<>();

    public PhotoEditorSettingsList(boolean withDefaults) {
        this.withDefaults = withDefaults;
    }

    public synchronized <T> T getSettingsModel(Class<T> modelClass) {
        Object model = models.get(modelClass);
        if (model == null) {
            try {
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No settings model " + modelClass.getName(), e);
            }
            models.put(modelClass, model);
        }
        return modelClass.cast(model);
    }
}
