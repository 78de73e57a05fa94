// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk.ui.model.state;

/** The sticker categories the sticker tool offers. */
public class UiConfigSticker {

    private String[] categories;

    public void setStickerLists(String... categories) {
        this.categories = categories;
    }
}
