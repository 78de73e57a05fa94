/*
 * Binds the four child views of the edit_photostrips_item_pic layout, under a FrameLayout root, to
 * typed final fields. inflate inflates the layout and calls bind, and bind looks up each child and
 * calls the private constructor only when all four exist. If any is absent, bind throws a
 * NullPointerException naming the first missing id. Fields never change after construction.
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

public final class EditPhotostripsItemPicBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView editPhotostripsItemPic;

  @NonNull
  public final ImageView editPhotostripsItemPicEdit;

  @NonNull
  public final ImageView editPhotostripsItemPicError;

  /**
   * Typed as FrameLayout, while the other three children are ImageViews; a view of another type
   * under this id fails the assignment.
   */
  @NonNull
  public final FrameLayout editPhotostripsItemPicOverlay;

  private EditPhotostripsItemPicBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView editPhotostripsItemPic, @NonNull ImageView editPhotostripsItemPicEdit,
      @NonNull ImageView editPhotostripsItemPicError,
      @NonNull FrameLayout editPhotostripsItemPicOverlay) {
    this.rootView = rootView;
    this.editPhotostripsItemPic = editPhotostripsItemPic;
    this.editPhotostripsItemPicEdit = editPhotostripsItemPicEdit;
    this.editPhotostripsItemPicError = editPhotostripsItemPicError;
    this.editPhotostripsItemPicOverlay = editPhotostripsItemPicOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach; the caller adds the root where needed.
   */
  @NonNull
  public static EditPhotostripsItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotostripsItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attach is forced off here and handled below.
    View root = inflater.inflate(R.layout.edit_photostrips_item_pic, parent, false);
    // Attaching with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotostripsItemPicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.edit_photostrips_item_pic;
      ImageView editPhotostripsItemPic = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsItemPic == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_item_pic_edit;
      ImageView editPhotostripsItemPicEdit = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsItemPicEdit == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_item_pic_error;
      ImageView editPhotostripsItemPicError = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsItemPicError == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_item_pic_overlay;
      FrameLayout editPhotostripsItemPicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsItemPicOverlay == null) {
        break missingId;
      }

      return new EditPhotostripsItemPicBinding((FrameLayout) rootView, editPhotostripsItemPic,
          editPhotostripsItemPicEdit, editPhotostripsItemPicError, editPhotostripsItemPicOverlay);
    }
    // If only the overlay is absent, the three image lookups succeed first, and the message names
    // edit_photostrips_item_pic_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
