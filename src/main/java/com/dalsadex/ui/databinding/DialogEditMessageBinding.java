/*
 * Binds the dialog_edit_message layout, whose root is a FrameLayout, to seven typed child views:
 * two text inputs, a hint and a length label, a save button and two LinearLayout containers. bind
 * resolves them one by one, with the id variable tracking the current lookup, and only a complete
 * set produces a binding. The inflate overloads are thin wrappers that create the tree and call
 * bind.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class DialogEditMessageBinding implements ViewBinding {
    /**
     * Unlike the other multi-view dialogs here, the root is a FrameLayout, so getRoot and the cast
     * in bind both use that type.
     */
    private final FrameLayout rootView;

    public final EditText editMessage;

    public final LinearLayout editMessageFonts;

    public final TextView editMessageHint;

    public final TextView editMessageLength;

    public final Button editMessageSave;

    public final EditText editMessageTitle;

    public final LinearLayout editMessageTitleContent;

    /**
     * Each argument is stored unchanged in a public final field. The constructor does no checks
     * because bind has already rejected nulls.
     */
    private DialogEditMessageBinding(FrameLayout rootView, EditText editMessage,
            LinearLayout editMessageFonts, TextView editMessageHint, TextView editMessageLength,
            Button editMessageSave, EditText editMessageTitle,
            LinearLayout editMessageTitleContent) {
        this.rootView = rootView;
        this.editMessage = editMessage;
        this.editMessageFonts = editMessageFonts;
        this.editMessageHint = editMessageHint;
        this.editMessageLength = editMessageLength;
        this.editMessageSave = editMessageSave;
        this.editMessageTitle = editMessageTitle;
        this.editMessageTitleContent = editMessageTitleContent;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the view is built with no parent, left
     * unattached, and then bound.
     */
    public static DialogEditMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEditMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_edit_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogEditMessageBinding bind(View rootView) {
        int id;
        // Seven lookups run in the order editMessage, fonts, hint, length, save, title, title
        // content. A break at any step leaves id at that step's resource and skips the return; for
        // example, an absent save button leaves R.id.edit_message_save.
        missingId: {
            id = R.id.edit_message;
            EditText editMessage = ViewBindings.findChildViewById(rootView, id);
            if (editMessage == null) {
                break missingId;
            }

            id = R.id.edit_message_fonts;
            LinearLayout editMessageFonts = ViewBindings.findChildViewById(rootView, id);
            if (editMessageFonts == null) {
                break missingId;
            }

            id = R.id.edit_message_hint;
            TextView editMessageHint = ViewBindings.findChildViewById(rootView, id);
            if (editMessageHint == null) {
                break missingId;
            }

            id = R.id.edit_message_length;
            TextView editMessageLength = ViewBindings.findChildViewById(rootView, id);
            if (editMessageLength == null) {
                break missingId;
            }

            id = R.id.edit_message_save;
            Button editMessageSave = ViewBindings.findChildViewById(rootView, id);
            if (editMessageSave == null) {
                break missingId;
            }

            id = R.id.edit_message_title;
            EditText editMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (editMessageTitle == null) {
                break missingId;
            }

            id = R.id.edit_message_title_content;
            LinearLayout editMessageTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (editMessageTitleContent == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException, after all
            // seven children have already been found.
            return new DialogEditMessageBinding((FrameLayout) rootView, editMessage,
                    editMessageFonts, editMessageHint, editMessageLength, editMessageSave,
                    editMessageTitle, editMessageTitleContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
