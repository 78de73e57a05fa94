/*
 * Binds the edit_postcard_view layout, a LinearLayout holding a postcard's address, message and
 * picture areas, plus a start mark, a placeholder, a message preview and an embedded preloader.
 * inflate builds the tree and defers to bind, which runs nine lookups in a fixed order and stops
 * at the first one that comes back null. The preloader is the one child not bound directly. Its
 * view is located by ID and then handed to PreloaderBinding.bind, so it arrives as a nested
 * binding.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPostcardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editPostcardAddress;

  @NonNull
  public final FrameLayout editPostcardAddressContent;

  /**
   * Shares the R.id.edit_postcard_content ID with EditPostcardBinding, where it is bound as a
   * FrameLayout; each binding searches only its own tree, so the two types do not clash.
   */
  @NonNull
  public final ConstraintLayout editPostcardContent;

  @NonNull
  public final ImageView editPostcardMarkStart;

  @NonNull
  public final FrameLayout editPostcardMessageContent;

  @NonNull
  public final TextView editPostcardMessagePlaceholder;

  @NonNull
  public final ImageView editPostcardMessagePreview;

  @NonNull
  public final FrameLayout editPostcardPictureContent;

  /**
   * Holds a nested binding rather than a View, built from the view found under
   * edit_postcard_preloader.
   */
  @NonNull
  public final PreloaderBinding editPostcardPreloader;

  /**
   * Only bind calls this, after every lookup succeeded, so none of the ten arguments is null.
   */
  private EditPostcardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editPostcardAddress, @NonNull FrameLayout editPostcardAddressContent,
      @NonNull ConstraintLayout editPostcardContent, @NonNull ImageView editPostcardMarkStart,
      @NonNull FrameLayout editPostcardMessageContent,
      @NonNull TextView editPostcardMessagePlaceholder,
      @NonNull ImageView editPostcardMessagePreview,
      @NonNull FrameLayout editPostcardPictureContent,
      @NonNull PreloaderBinding editPostcardPreloader) {
    this.rootView = rootView;
    this.editPostcardAddress = editPostcardAddress;
    this.editPostcardAddressContent = editPostcardAddressContent;
    this.editPostcardContent = editPostcardContent;
    this.editPostcardMarkStart = editPostcardMarkStart;
    this.editPostcardMessageContent = editPostcardMessageContent;
    this.editPostcardMessagePlaceholder = editPostcardMessagePlaceholder;
    this.editPostcardMessagePreview = editPostcardMessagePreview;
    this.editPostcardPictureContent = editPostcardPictureContent;
    this.editPostcardPreloader = editPostcardPreloader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPostcardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPostcardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterward means bind always receives the layout's own
    // root, never the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.edit_postcard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPostcardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_postcard_address;
      TextView editPostcardAddress = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardAddress == null) {
        break missingId;
      }

      id = R.id.edit_postcard_address_content;
      FrameLayout editPostcardAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardAddressContent == null) {
        break missingId;
      }

      id = R.id.edit_postcard_content;
      ConstraintLayout editPostcardContent = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardContent == null) {
        break missingId;
      }

      id = R.id.edit_postcard_mark_start;
      ImageView editPostcardMarkStart = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardMarkStart == null) {
        break missingId;
      }

      id = R.id.edit_postcard_message_content;
      FrameLayout editPostcardMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardMessageContent == null) {
        break missingId;
      }

      id = R.id.edit_postcard_message_placeholder;
      TextView editPostcardMessagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardMessagePlaceholder == null) {
        break missingId;
      }

      id = R.id.edit_postcard_message_preview;
      ImageView editPostcardMessagePreview = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardMessagePreview == null) {
        break missingId;
      }

      id = R.id.edit_postcard_picture_content;
      FrameLayout editPostcardPictureContent = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardPictureContent == null) {
        break missingId;
      }

      id = R.id.edit_postcard_preloader;
      // Typed as plain View because only its presence is checked here; PreloaderBinding.bind does
      // the typed work.
      View editPostcardPreloader = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardPreloader == null) {
        break missingId;
      }
      // Runs only after the null check; any failure inside PreloaderBinding.bind propagates from
      // this line rather than from the missing-ID throw below.
      PreloaderBinding binding_editPostcardPreloader = PreloaderBinding.bind(editPostcardPreloader);

      return new EditPostcardViewBinding((LinearLayout) rootView, editPostcardAddress,
          editPostcardAddressContent, editPostcardContent, editPostcardMarkStart,
          editPostcardMessageContent, editPostcardMessagePlaceholder, editPostcardMessagePreview,
          editPostcardPictureContent, binding_editPostcardPreloader);
    }
    // With nine lookups, the exception names only the first absent ID in lookup order, so
    // restoring that view can expose the next missing one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
