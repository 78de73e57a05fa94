// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk.assets.sticker.emoticons;

/** The emoticon stickers, as the name of their category; the stand-in editor draws no stickers. */
public final class StickerPackEmoticons {

    private StickerPackEmoticons() {
    }

    public static String getStickerCategory() {
        return "emoticons";
    }
}
