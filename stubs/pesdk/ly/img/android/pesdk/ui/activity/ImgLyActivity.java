// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. What
// ly/img/android/pesdk/ui/activity/ImgLyContext.java names, and the base of the stand-in's editor screen.
package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;

/** The base of the SDK's screens. */
public class ImgLyActivity extends Activity {

    /** A context of the editor themed with a given style. */
    public static class ImgLyContextThemeWrapper extends ContextThemeWrapper {
        public ImgLyContextThemeWrapper(Context base, int themeResId) {
            super(base, themeResId);
        }
    }
}
