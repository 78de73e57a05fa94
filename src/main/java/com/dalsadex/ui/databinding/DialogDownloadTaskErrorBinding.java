/*
 * Binds the dialog_download_task_error layout, a LinearLayout with an error image, an error
 * message and accept and decline buttons, to typed fields. Callers either inflate through one of
 * the two inflate methods or hand an existing view to bind. Both routes end in bind, which checks
 * the four children in declaration order and throws on the first one that is absent.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class DialogDownloadTaskErrorBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot, so callers always see the root as a
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final Button dialogDownloadTaskAccept;

    public final Button dialogDownloadTaskDecline;

    public final TextView dialogDownloadTaskErrorMessage;

    public final ImageView dialogDownloadTaskErrorPic;

    private DialogDownloadTaskErrorBinding(LinearLayout rootView,
            Button dialogDownloadTaskAccept, Button dialogDownloadTaskDecline,
            TextView dialogDownloadTaskErrorMessage, ImageView dialogDownloadTaskErrorPic) {
        this.rootView = rootView;
        this.dialogDownloadTaskAccept = dialogDownloadTaskAccept;
        this.dialogDownloadTaskDecline = dialogDownloadTaskDecline;
        this.dialogDownloadTaskErrorMessage = dialogDownloadTaskErrorMessage;
        this.dialogDownloadTaskErrorPic = dialogDownloadTaskErrorPic;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogDownloadTaskErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogDownloadTaskErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches on its own, and the explicit addView below lets one code path
        // serve both attaching and non-attaching callers.
        View root = inflater.inflate(R.layout.dialog_download_task_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDownloadTaskErrorBinding bind(View rootView) {
        int id;
        // Lookups run accept, decline, message, then picture, and only the first absent one is
        // reported. If both the message and the picture are absent, the error names the message
        // id.
        missingId: {
            id = R.id.dialog_download_task_accept;
            Button dialogDownloadTaskAccept = ViewBindings.findChildViewById(rootView, id);
            if (dialogDownloadTaskAccept == null) {
                break missingId;
            }

            id = R.id.dialog_download_task_decline;
            Button dialogDownloadTaskDecline = ViewBindings.findChildViewById(rootView, id);
            if (dialogDownloadTaskDecline == null) {
                break missingId;
            }

            id = R.id.dialog_download_task_error_message;
            TextView dialogDownloadTaskErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogDownloadTaskErrorMessage == null) {
                break missingId;
            }

            id = R.id.dialog_download_task_error_pic;
            ImageView dialogDownloadTaskErrorPic = ViewBindings.findChildViewById(rootView, id);
            if (dialogDownloadTaskErrorPic == null) {
                break missingId;
            }

            return new DialogDownloadTaskErrorBinding((LinearLayout) rootView,
                    dialogDownloadTaskAccept, dialogDownloadTaskDecline,
                    dialogDownloadTaskErrorMessage, dialogDownloadTaskErrorPic);
        }
        // Reached only by a break from the block above. The local missingId lives in a separate
        // namespace from the label of the same name, so the two do not clash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
