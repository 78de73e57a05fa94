/*
 * Gives typed access to the dialog_choose_item layout, whose root is one Button. No child lookups
 * are needed, so bind only guards against null and casts.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.dalsadex.ui.R;

public final class DialogChooseItemBinding implements ViewBinding {
    private final Button rootView;

    private DialogChooseItemBinding(Button rootView) {
        this.rootView = rootView;
    }

    @Override
    public Button getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with a null parent and attachToParent false, so the returned
     * Button is detached until the caller adds it.
     */
    public static DialogChooseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogChooseItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_choose_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChooseItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogChooseItemBinding((Button) rootView);
    }
}
