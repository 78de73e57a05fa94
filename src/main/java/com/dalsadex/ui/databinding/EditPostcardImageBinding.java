/*
 * Binds the edit_postcard_image layout: a FrameLayout root holding two ImageViews, one for the
 * image and one for an error indicator. The root doubles as editGridLayoutItem. bind resolves the
 * two images in order and throws on the first missing one, so callers of inflate or bind always
 * get every field filled.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPostcardImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView rather than a separate child.
   */
  @NonNull
  public final FrameLayout editGridLayoutItem;

  @NonNull
  public final ImageView editPostcardError;

  @NonNull
  public final ImageView editPostcardImage;

  private EditPostcardImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout editGridLayoutItem, @NonNull ImageView editPostcardError,
      @NonNull ImageView editPostcardImage) {
    this.rootView = rootView;
    this.editGridLayoutItem = editGridLayoutItem;
    this.editPostcardError = editPostcardError;
    this.editPostcardImage = editPostcardImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPostcardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPostcardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false leaves the returned root detached for the caller to add; with true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.edit_postcard_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPostcardImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any ID is recorded, so a root that is not a FrameLayout fails with
      // ClassCastException rather than the named-ID error.
      FrameLayout editGridLayoutItem = (FrameLayout) rootView;

      id = R.id.edit_postcard_error;
      ImageView editPostcardError = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardError == null) {
        break missingId;
      }

      id = R.id.edit_postcard_image;
      ImageView editPostcardImage = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardImage == null) {
        break missingId;
      }

      return new EditPostcardImageBinding((FrameLayout) rootView, editGridLayoutItem,
          editPostcardError, editPostcardImage);
    }
    // If the error view is present but the image view is absent, id still holds
    // edit_postcard_image and that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
