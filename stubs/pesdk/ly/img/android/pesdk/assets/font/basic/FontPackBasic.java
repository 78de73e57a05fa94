// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk.assets.font.basic;

import java.util.Collections;
import java.util.List;

/** The basic fonts of the text tool. The stand-in editor has no text tool, so the pack holds none. */
public final class FontPackBasic {

    private FontPackBasic() {
    }

    public static List<String> getFontPack() {
        return Collections.emptyList();
    }
}
