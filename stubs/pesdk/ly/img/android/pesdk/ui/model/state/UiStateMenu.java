// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only
// what tracking/PesdkCustomEventTracker.java and its $PesdkCustomEventTracker_EventAccessor use.
package ly.img.android.pesdk.ui.model.state;

/** Which tool the editor shows. The stand-in editor has its main screen only, so it is always the main menu. */
public class UiStateMenu {

    public Object getCurrentTool() {
        return "ly.img.android.pesdk.ui.panels.MenuToolPanel";
    }
}
