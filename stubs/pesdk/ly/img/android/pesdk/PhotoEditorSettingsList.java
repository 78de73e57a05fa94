// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) and PhotoCropActivity call.
package ly.img.android.pesdk;

import java.util.HashMap;
import java.util.Map;

import ly.img.android.pesdk.backend.model.state.manager.EventTracker;

/** The settings of one editor run: one model of each settings class, made on first use. */
public class PhotoEditorSettingsList {

    private final boolean withDefaults;
    private final Map<Class<?>, Object> models = new HashMap<>();
    private EventTracker eventTracker;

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

    /** The tracker that the editor reports its events to. */
    public void setEventTracker(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    public EventTracker getEventTracker() {
        return eventTracker;
    }
}
