// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk.ui.panels.item;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/** One tool of the main menu: its id, its name and its icon. */
public class ToolItem {

    private final String id;
    private final int nameResId;
    private final ImageSource icon;

    public ToolItem(String id, int nameResId, ImageSource icon) {
        this.id = id;
        this.nameResId = nameResId;
        this.icon = icon;
    }
}
