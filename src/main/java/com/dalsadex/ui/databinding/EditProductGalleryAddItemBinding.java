/*
 * Wraps the root of the add-item gallery cell and its one overlay frame as typed fields. Either
 * inflate overload creates the view tree and passes it to bind. bind can also be called directly
 * on a tree inflated elsewhere. It finds the overlay, throws if it is absent, and otherwise builds
 * the holder.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditProductGalleryAddItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout editProductGalleryItemOverlay;

  private EditProductGalleryAddItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout editProductGalleryItemOverlay) {
    this.rootView = rootView;
    this.editProductGalleryItemOverlay = editProductGalleryItemOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProductGalleryAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProductGalleryAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while the attach decision is left to
    // attachToParent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.edit_product_gallery_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProductGalleryAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_product_gallery_item_overlay;
      FrameLayout editProductGalleryItemOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryItemOverlay == null) {
        break missingId;
      }

      return new EditProductGalleryAddItemBinding((FrameLayout) rootView,
          editProductGalleryItemOverlay);
    }
    // Only a break reaches this point, and id still holds the overlay's id. The message therefore
    // names that view in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
