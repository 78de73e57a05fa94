// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk.backend.model.state;

import android.net.Uri;

/** The photo the editor opens. */
public class LoadSettings {

    private Uri source;

    public Uri getSource() {
        return source;
    }

    public void setSource(Uri source) {
        this.source = source;
    }
}
