// Stand-in for androidx.viewbinding (the viewbinding runtime that the Android Gradle plugin adds), which no
// registry here serves. Only what the generated binding classes of com.dalsadex.ui.databinding use.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Lookups that the generated bind methods make. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds the direct or nested child of rootView with the given id, without looking at rootView itself.
     * Returns null when rootView is not a group or holds no such child.
     */
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
