/*
 * Binds the dialog_order_complete layout, a ConstraintLayout holding a close button, title and
 * message texts, a LottieAnimationView, a FrameLayout and an ImageView, to typed fields. Both
 * inflate methods build the tree and forward it to bind. bind requires all six children and
 * throws, naming the first one it cannot find, and the resulting fields stay fixed for the life of
 * the binding.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsadex.ui.R;

public final class DialogOrderCompleteBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns it without a cast, and bind rejects any other
     * root with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final Button dialogOrderCompleteClose;

    public final TextView orderCompleteMessage;

    public final TextView orderCompleteTitle;

    /**
     * A Lottie animation view. The binding only holds the reference, and starting or stopping the
     * animation is left to callers.
     */
    public final LottieAnimationView saveAnimationView;

    public final FrameLayout thankYouIllustration;

    public final ImageView thankYouImage;

    private DialogOrderCompleteBinding(ConstraintLayout rootView,
            Button dialogOrderCompleteClose, TextView orderCompleteMessage,
            TextView orderCompleteTitle, LottieAnimationView saveAnimationView,
            FrameLayout thankYouIllustration, ImageView thankYouImage) {
        this.rootView = rootView;
        this.dialogOrderCompleteClose = dialogOrderCompleteClose;
        this.orderCompleteMessage = orderCompleteMessage;
        this.orderCompleteTitle = orderCompleteTitle;
        this.saveAnimationView = saveAnimationView;
        this.thankYouIllustration = thankYouIllustration;
        this.thankYouImage = thankYouImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the returned root is detached and has no parent-derived layout
     * parameters until the caller adds it somewhere.
     */
    public static DialogOrderCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogOrderCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_order_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogOrderCompleteBinding bind(View rootView) {
        int id;
        // Six checks run in field order: close, message, title, animation, illustration, image,
        // and whichever fails first decides id. For example, an absent thank_you_image lets all
        // five earlier checks pass and leaves id at R.id.thank_you_image.
        missingId: {
            id = R.id.dialog_order_complete_close;
            Button dialogOrderCompleteClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogOrderCompleteClose == null) {
                break missingId;
            }

            id = R.id.order_complete_message;
            TextView orderCompleteMessage = ViewBindings.findChildViewById(rootView, id);
            if (orderCompleteMessage == null) {
                break missingId;
            }

            id = R.id.order_complete_title;
            TextView orderCompleteTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderCompleteTitle == null) {
                break missingId;
            }

            id = R.id.save_animation_view;
            LottieAnimationView saveAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (saveAnimationView == null) {
                break missingId;
            }

            id = R.id.thank_you_illustration;
            FrameLayout thankYouIllustration = ViewBindings.findChildViewById(rootView, id);
            if (thankYouIllustration == null) {
                break missingId;
            }

            id = R.id.thank_you_image;
            ImageView thankYouImage = ViewBindings.findChildViewById(rootView, id);
            if (thankYouImage == null) {
                break missingId;
            }

            return new DialogOrderCompleteBinding((ConstraintLayout) rootView,
                    dialogOrderCompleteClose, orderCompleteMessage, orderCompleteTitle,
                    saveAnimationView, thankYouIllustration, thankYouImage);
        }
        // Resolved only on failure, so the resource name lookup costs nothing on the normal path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
