// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk.assets.frame.basic;

import java.util.Collections;
import java.util.List;

/** The basic frames. The stand-in editor draws no frames, so the pack holds none. */
public final class FramePackBasic {

    private FramePackBasic() {
    }

    public static List<String> getFramePack() {
        return Collections.emptyList();
    }
}
