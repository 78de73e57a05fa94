/*
 * Wraps the dialog_choose_active_item layout, whose root view is a single Button, so callers get
 * that Button already typed. Both inflate overloads end in bind, which does the null check and the
 * cast.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.dalsadex.ui.R;

public final class DialogChooseActiveItemBinding implements ViewBinding {
    private final Button rootView;

    private DialogChooseActiveItemBinding(Button rootView) {
        this.rootView = rootView;
    }

    @Override
    public Button getRoot() {
        return rootView;
    }

    public static DialogChooseActiveItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogChooseActiveItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Attaching happens in the branch below, so
        // the same bind step runs either way, and parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_choose_active_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChooseActiveItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogChooseActiveItemBinding((Button) rootView);
    }
}
