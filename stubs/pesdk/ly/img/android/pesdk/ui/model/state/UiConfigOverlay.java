// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk.ui.model.state;

import java.util.List;

/** The overlays the overlay tool offers. */
public class UiConfigOverlay {

    private List<String> items;

    public void setOverlayList(List<String> items) {
        this.items = items;
    }
}
