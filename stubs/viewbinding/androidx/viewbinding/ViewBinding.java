// Stand-in for androidx.viewbinding (the viewbinding runtime that the Android Gradle plugin adds), which no
// registry here serves. Only what the generated binding classes of com.dalsadex.ui.databinding use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {
    /** The outermost view of the layout. */
    @NonNull
    View getRoot();
}
