// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk.ui.model.state;

import java.util.List;

/** The frames the frame tool offers. */
public class UiConfigFrame {

    private List<String> items;

    public void setFrameList(List<String> items) {
        this.items = items;
    }
}
