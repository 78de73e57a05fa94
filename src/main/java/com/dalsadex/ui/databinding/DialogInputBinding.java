/*
 * Binds the dialog_input layout, a LinearLayout with a title, a message, a TextInputEditText, a
 * TextInputLayout, a CountryCodePicker, and save and cancel buttons, to typed fields. inflate
 * creates the tree and forwards it to bind. bind walks the seven required ids in a fixed order and
 * either builds the binding or throws a NullPointerException with the resource name of the first
 * id it could not resolve.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.dalsadex.ui.R;

public final class DialogInputBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * All seven fields are required. bind fails rather than leaving any of them null, so callers
     * can use them without null checks.
     */
    public final CountryCodePicker countryCodePicker;

    public final TextInputEditText dialogInput;

    public final Button dialogInputCancel;

    public final TextInputLayout dialogInputLayout;

    public final TextView dialogInputMessage;

    public final Button dialogInputSave;

    public final TextView dialogInputTitle;

    /**
     * Reachable only through bind. The arguments arrive already checked and in the same order as
     * the lookups there.
     */
    private DialogInputBinding(LinearLayout rootView, CountryCodePicker countryCodePicker,
            TextInputEditText dialogInput, Button dialogInputCancel,
            TextInputLayout dialogInputLayout, TextView dialogInputMessage, Button dialogInputSave,
            TextView dialogInputTitle) {
        this.rootView = rootView;
        this.countryCodePicker = countryCodePicker;
        this.dialogInput = dialogInput;
        this.dialogInputCancel = dialogInputCancel;
        this.dialogInputLayout = dialogInputLayout;
        this.dialogInputMessage = dialogInputMessage;
        this.dialogInputSave = dialogInputSave;
        this.dialogInputTitle = dialogInputTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the root joins parent as its last child through addView, so parent
     * must not be null in that case.
     */
    public static DialogInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogInputBinding bind(View rootView) {
        int id;
        // The picker is looked up first, so a layout lacking it is reported as countryCodePicker
        // even if later ids are also absent. dialogInput and dialogInputLayout are separate
        // lookups, so each must carry its own id.
        missingId: {
            id = R.id.countryCodePicker;
            CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
            if (countryCodePicker == null) {
                break missingId;
            }

            id = R.id.dialog_input;
            TextInputEditText dialogInput = ViewBindings.findChildViewById(rootView, id);
            if (dialogInput == null) {
                break missingId;
            }

            id = R.id.dialog_input_cancel;
            Button dialogInputCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogInputCancel == null) {
                break missingId;
            }

            id = R.id.dialog_input_layout;
            TextInputLayout dialogInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogInputLayout == null) {
                break missingId;
            }

            id = R.id.dialog_input_message;
            TextView dialogInputMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogInputMessage == null) {
                break missingId;
            }

            id = R.id.dialog_input_save;
            Button dialogInputSave = ViewBindings.findChildViewById(rootView, id);
            if (dialogInputSave == null) {
                break missingId;
            }

            id = R.id.dialog_input_title;
            TextView dialogInputTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogInputTitle == null) {
                break missingId;
            }

            // Casts the root to LinearLayout. Any other root type throws ClassCastException here,
            // after the children were resolved.
            return new DialogInputBinding((LinearLayout) rootView, countryCodePicker, dialogInput,
                    dialogInputCancel, dialogInputLayout, dialogInputMessage, dialogInputSave,
                    dialogInputTitle);
        }
        // Turns the integer id into its package:type/entry name. For example, an absent save
        // button yields a message ending in id/dialog_input_save.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
