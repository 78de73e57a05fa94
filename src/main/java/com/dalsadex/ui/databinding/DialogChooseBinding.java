/*
 * Binds the dialog_choose layout, a LinearLayout holding a title, a message and a container for
 * choice items, to typed fields. inflate builds the view tree and hands it to bind. bind looks up
 * each required child in turn and either returns a filled binding or throws, naming the first
 * child it could not find.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class DialogChooseBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout dialogChooseItems;

    public final TextView dialogChooseMessage;

    public final TextView dialogChooseTitle;

    private DialogChooseBinding(LinearLayout rootView, LinearLayout dialogChooseItems,
            TextView dialogChooseMessage, TextView dialogChooseTitle) {
        this.rootView = rootView;
        this.dialogChooseItems = dialogChooseItems;
        this.dialogChooseMessage = dialogChooseMessage;
        this.dialogChooseTitle = dialogChooseTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent and no attaching, so the root's layout parameters are not resolved
     * against any container.
     */
    public static DialogChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogChooseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChooseBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup, so when a lookup returns null and the block is
        // left, id still holds the failed one. For example, a layout lacking dialog_choose_message
        // exits at the second check, and the error names that id.
        missingId: {
            id = R.id.dialog_choose_items;
            LinearLayout dialogChooseItems = ViewBindings.findChildViewById(rootView, id);
            if (dialogChooseItems == null) {
                break missingId;
            }

            id = R.id.dialog_choose_message;
            TextView dialogChooseMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogChooseMessage == null) {
                break missingId;
            }

            id = R.id.dialog_choose_title;
            TextView dialogChooseTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogChooseTitle == null) {
                break missingId;
            }

            return new DialogChooseBinding((LinearLayout) rootView, dialogChooseItems,
                    dialogChooseMessage, dialogChooseTitle);
        }
        // getResourceName gives the full package:type/entry name, which is readable where the raw
        // integer id is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
