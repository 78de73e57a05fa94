// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. How the
// app's screen that opens the editor (PhotoCropActivity, not in the code) reads the editor's answer, as the SDK does.
package ly.img.android.pesdk.backend.model;

import android.content.Intent;
import android.net.Uri;

/** The editor's answer: how it ended, the photo it was given and the photo it hands back. */
public class EditorSDKResult {

    public static final String EXTRA_STATUS = "ly.img.android.pesdk.RESULT_STATUS";
    public static final String EXTRA_SOURCE_URI = "ly.img.android.pesdk.SOURCE_URI";
    public static final String EXTRA_RESULT_URI = "ly.img.android.pesdk.RESULT_URI";

    public enum Status {
        CANCELED,
        /** Nothing needed exporting: the result is the photo given. */
        DONE_WITHOUT_EXPORT,
        /** A new file was written. */
        EXPORT_DONE
    }

    private final Intent data;

    public EditorSDKResult(Intent data) {
        this.data = data;
    }

    public Status getResultStatus() {
        String status = data.getStringExtra(EXTRA_STATUS);
        return status == null ? Status.CANCELED : Status.valueOf(status);
    }

    public Uri getSourceUri() {
        return data.getParcelableExtra(EXTRA_SOURCE_URI);
    }

    public Uri getResultUri() {
        return data.getParcelableExtra(EXTRA_RESULT_URI);
    }
}
