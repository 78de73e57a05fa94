// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk.assets.overlay.basic;

import java.util.Collections;
import java.util.List;

/** The basic overlays. The stand-in editor draws no overlays, so the pack holds none. */
public final class OverlayPackBasic {

    private OverlayPackBasic() {
    }

    public static List<String> getOverlayPack() {
        return Collections.emptyList();
    }
}
