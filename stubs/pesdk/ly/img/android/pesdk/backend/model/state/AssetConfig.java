// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only what
// ly/img/android/pesdk/ui/activity/ImgLyContext.java names. The stand-in editor has no assets to configure.
package ly.img.android.pesdk.backend.model.state;

/** The assets (filters, fonts, frames, stickers...) an editor offers. */
public class AssetConfig {
}
