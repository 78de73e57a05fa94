// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk.ui.model.state;

import java.util.List;

/** The fonts the text tool offers. */
public class UiConfigText {

    private List<String> items;

    public void setFontList(List<String> items) {
        this.items = items;
    }
}
