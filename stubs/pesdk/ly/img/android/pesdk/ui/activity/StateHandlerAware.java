// Stand-in for the img.ly PhotoEditor SDK for Android (ly.img.android.pesdk), which no registry here serves. Only what
// ly/img/android/pesdk/ui/activity/ImgLyContext.java extends.
package ly.img.android.pesdk.ui.activity;

/** Something that reaches the editor's state. */
public interface StateHandlerAware {
}
