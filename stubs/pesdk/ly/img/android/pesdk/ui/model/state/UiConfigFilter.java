// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk.ui.model.state;

import java.util.List;

/** The filters the filter tool offers. */
public class UiConfigFilter {

    private List<String> items;

    public void setFilterList(List<String> items) {
        this.items = items;
    }
}
