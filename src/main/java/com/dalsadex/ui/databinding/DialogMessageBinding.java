/*
 * Binds the dialog_message layout, a LinearLayout with a title, a message text and accept and
 * decline buttons, to typed fields. The inflate overloads build the view tree and pass it to bind,
 * which resolves the four children in order and throws on the first absent one.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class DialogMessageBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Fields are public and final and assigned once in the private constructor, so a binding
     * always points at the views it was created with.
     */
    public final TextView dialogMessage;

    public final Button dialogMessageAccept;

    public final Button dialogMessageDecline;

    public final TextView dialogMessageTitle;

    private DialogMessageBinding(LinearLayout rootView, TextView dialogMessage,
            Button dialogMessageAccept, Button dialogMessageDecline, TextView dialogMessageTitle) {
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
        this.dialogMessageAccept = dialogMessageAccept;
        this.dialogMessageDecline = dialogMessageDecline;
        this.dialogMessageTitle = dialogMessageTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent for layout parameters but attachToRoot false, so attaching
     * happens only in the branch below.
     */
    public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogMessageBinding bind(View rootView) {
        int id;
        // id records the current lookup. For example, with the title absent but everything else
        // present, the first three checks pass and the fourth breaks out with id equal to
        // R.id.dialog_message_title.
        missingId: {
            id = R.id.dialog_message;
            TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.dialog_message_accept;
            Button dialogMessageAccept = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessageAccept == null) {
                break missingId;
            }

            id = R.id.dialog_message_decline;
            Button dialogMessageDecline = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessageDecline == null) {
                break missingId;
            }

            id = R.id.dialog_message_title;
            TextView dialogMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessageTitle == null) {
                break missingId;
            }

            return new DialogMessageBinding((LinearLayout) rootView, dialogMessage,
                    dialogMessageAccept, dialogMessageDecline, dialogMessageTitle);
        }
        // getResources is called on the root view itself, so the message can be built without any
        // Context being passed to bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
