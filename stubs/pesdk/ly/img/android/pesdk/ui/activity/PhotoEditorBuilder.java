// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. The
// app's screen that opens the editor (PhotoCropActivity) starts it as the SDK does, with this builder and the settings
// of createAddEffectsSettingsList, and reads the answer with EditorSDKResult.
package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.content.Intent;

import ly.img.android.pesdk.PhotoEditorSettingsList;
import ly.img.android.pesdk.backend.model.state.LoadSettings;

/** Starts the photo editor on the photo of a settings list. */
public class PhotoEditorBuilder {

    private final Activity activity;
    private PhotoEditorSettingsList settingsList;

    public PhotoEditorBuilder(Activity activity) {
        this.activity = activity;
    }

    public PhotoEditorBuilder setSettingsList(PhotoEditorSettingsList settingsList) {
        this.settingsList = settingsList;
        return this;
    }

    /** The editor answers activity's onActivityResult with resultId as its request code. */
    public void startActivityForResult(Activity activity, int resultId) {
        Intent intent = new Intent(this.activity, PhotoEditorActivity.class);
        LoadSettings loadSettings = settingsList.getSettingsModel(LoadSettings.class);
        intent.putExtra(PhotoEditorActivity.EXTRA_SOURCE, loadSettings.getSource());
        intent.putExtra(PhotoEditorActivity.EXTRA_EVENT_TRACKER, settingsList.getEventTracker());
        activity.startActivityForResult(intent, resultId);
    }
}
