// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk.assets.filter.basic;

import java.util.Collections;
import java.util.List;

/** The basic filters. The stand-in editor draws no filters, so the pack holds none. */
public final class FilterPackBasic {

    private FilterPackBasic() {
    }

    public static List<String> getFilterPack() {
        return Collections.emptyList();
    }
}
