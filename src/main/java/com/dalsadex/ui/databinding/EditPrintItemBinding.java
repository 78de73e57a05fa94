/*
 * Binds the edit_print_item layout, one print entry made of a photo area with its shape and error
 * images, a message field of type ExtEditText, a count label, and add and remove buttons. inflate
 * produces the LinearLayout tree and passes it to bind, which finds nine children in field order
 * and throws on the first missing one. The three-argument inflate takes an optional parent, so the
 * entry can take layout params from a container without being attached to it.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;
import com.dalsadex.view.ExtEditText;

public final class EditPrintItemBinding implements ViewBinding {
  /**
   * Supplied by casting the bound view, not by lookup; a view that is not a LinearLayout fails at
   * the constructor call in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton editPrintItemAdd;

  @NonNull
  public final FrameLayout editPrintItemContent;

  @NonNull
  public final TextView editPrintItemCount;

  @NonNull
  public final ImageView editPrintItemError;

  /**
   * Typed as ExtEditText, so the view with this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExtEditText editPrintItemMessage;

  @NonNull
  public final ImageView editPrintItemPhoto;

  @NonNull
  public final FrameLayout editPrintItemPhotoContent;

  @NonNull
  public final ImageView editPrintItemPhotoShape;

  @NonNull
  public final ImageButton editPrintItemRemove;

  /**
   * Called only from bind, with ten non-null references: the root plus nine children.
   */
  private EditPrintItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton editPrintItemAdd, @NonNull FrameLayout editPrintItemContent,
      @NonNull TextView editPrintItemCount, @NonNull ImageView editPrintItemError,
      @NonNull ExtEditText editPrintItemMessage, @NonNull ImageView editPrintItemPhoto,
      @NonNull FrameLayout editPrintItemPhotoContent, @NonNull ImageView editPrintItemPhotoShape,
      @NonNull ImageButton editPrintItemRemove) {
    this.rootView = rootView;
    this.editPrintItemAdd = editPrintItemAdd;
    this.editPrintItemContent = editPrintItemContent;
    this.editPrintItemCount = editPrintItemCount;
    this.editPrintItemError = editPrintItemError;
    this.editPrintItemMessage = editPrintItemMessage;
    this.editPrintItemPhoto = editPrintItemPhoto;
    this.editPrintItemPhotoContent = editPrintItemPhotoContent;
    this.editPrintItemPhotoShape = editPrintItemPhotoShape;
    this.editPrintItemRemove = editPrintItemRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPrintItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params for the root, so the root's layout
    // attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_print_item, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPrintItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookup order matches field order, so when several IDs are absent, the earliest one, starting
    // from edit_print_item_add, is the one reported.
    missingId: {
      id = R.id.edit_print_item_add;
      ImageButton editPrintItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (editPrintItemAdd == null) {
        break missingId;
      }

      id = R.id.edit_print_item_content;
      FrameLayout editPrintItemContent = ViewBindings.findChildViewById(rootView, id);
      if (editPrintItemContent == null) {
        break missingId;
      }

      id = R.id.edit_print_item_count;
      TextView editPrintItemCount = ViewBindings.findChildViewById(rootView, id);
      if (editPrintItemCount == null) {
        break missingId;
      }

      id = R.id.edit_print_item_error;
      ImageView editPrintItemError = ViewBindings.findChildViewById(rootView, id);
      if (editPrintItemError == null) {
        break missingId;
      }

      id = R.id.edit_print_item_message;
      ExtEditText editPrintItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (editPrintItemMessage == null) {
        break missingId;
      }

      id = R.id.edit_print_item_photo;
      ImageView editPrintItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editPrintItemPhoto == null) {
        break missingId;
      }

      id = R.id.edit_print_item_photo_content;
      FrameLayout editPrintItemPhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (editPrintItemPhotoContent == null) {
        break missingId;
      }

      id = R.id.edit_print_item_photo_shape;
      ImageView editPrintItemPhotoShape = ViewBindings.findChildViewById(rootView, id);
      if (editPrintItemPhotoShape == null) {
        break missingId;
      }

      id = R.id.edit_print_item_remove;
      ImageButton editPrintItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (editPrintItemRemove == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all nine lookups, so a wrong root type surfaces as
      // ClassCastException only once every child was found.
      return new EditPrintItemBinding((LinearLayout) rootView, editPrintItemAdd,
          editPrintItemContent, editPrintItemCount, editPrintItemError, editPrintItemMessage,
          editPrintItemPhoto, editPrintItemPhotoContent, editPrintItemPhotoShape,
          editPrintItemRemove);
    }
    // If only edit_print_item_remove is missing, eight lookups pass and id holds that last ID when
    // the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
