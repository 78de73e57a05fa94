// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk.ui.model.state;

import java.util.List;

import ly.img.android.pesdk.ui.panels.item.ToolItem;

/** The tools of the editor's main menu, in order. */
public class UiConfigMainMenu {

    private List<ToolItem> items;

    public void setToolList(List<ToolItem> items) {
        this.items = items;
    }
}
