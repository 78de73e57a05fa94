// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk.backend.model.constant;

/** When the editor writes a new file. */
public enum OutputMode {
    /** Only when the photo was changed; otherwise the photo given is the result. */
    EXPORT_IF_NECESSARY
}
