// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what createAddEffectsSettingsList (util/ProductNavigationHelper.kt) calls.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.constant.OutputMode;

/** Where and when the editor writes its result. */
public class PhotoEditorSaveSettings {

    private String outputFolder;
    private OutputMode outputMode = OutputMode.EXPORT_IF_NECESSARY;

    public String getOutputFolder() {
        return outputFolder;
    }

    public void setOutputFolder(String outputFolder) {
        this.outputFolder = outputFolder;
    }

    public OutputMode getOutputMode() {
        return outputMode;
    }

    public void setOutputMode(OutputMode outputMode) {
        this.outputMode = outputMode;
    }
}
