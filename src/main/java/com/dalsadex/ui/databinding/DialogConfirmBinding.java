/*
 * Binds the dialog_confirm layout, a LinearLayout root with a title, a message and accept and
 * decline buttons, to public final fields. The inflate overloads produce the view tree and pass it
 * to bind. bind resolves the four children in a fixed order and builds the binding only when all
 * of them exist; otherwise it throws a NullPointerException naming the absent view.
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

public final class DialogConfirmBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button dialogConfirmAccept;

    public final Button dialogConfirmDecline;

    public final TextView dialogConfirmMessage;

    public final TextView dialogConfirmTitle;

    /**
     * Private, so every instance comes from bind with all four views already checked non-null.
     */
    private DialogConfirmBinding(LinearLayout rootView, Button dialogConfirmAccept,
            Button dialogConfirmDecline, TextView dialogConfirmMessage,
            TextView dialogConfirmTitle) {
        this.rootView = rootView;
        this.dialogConfirmAccept = dialogConfirmAccept;
        this.dialogConfirmDecline = dialogConfirmDecline;
        this.dialogConfirmMessage = dialogConfirmMessage;
        this.dialogConfirmTitle = dialogConfirmTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater even without attaching, so the root's layout parameters are
     * built for that parent's type. A null parent with attachToParent true fails at addView.
     */
    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogConfirmBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id set to
        // that view. For example, if accept and decline exist but dialog_confirm_message does not,
        // the third check exits and id is R.id.dialog_confirm_message.
        missingId: {
            id = R.id.dialog_confirm_accept;
            Button dialogConfirmAccept = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirmAccept == null) {
                break missingId;
            }

            id = R.id.dialog_confirm_decline;
            Button dialogConfirmDecline = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirmDecline == null) {
                break missingId;
            }

            id = R.id.dialog_confirm_message;
            TextView dialogConfirmMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirmMessage == null) {
                break missingId;
            }

            id = R.id.dialog_confirm_title;
            TextView dialogConfirmTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogConfirmTitle == null) {
                break missingId;
            }

            // The root cast happens only after every child is found, and throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new DialogConfirmBinding((LinearLayout) rootView, dialogConfirmAccept,
                    dialogConfirmDecline, dialogConfirmMessage, dialogConfirmTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
