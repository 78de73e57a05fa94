/*
 * Binds the gallery item cell: a FrameLayout root holding a ShapeableImageView, an overlay frame
 * and a usage text view. inflate builds the tree and hands it to bind. bind checks the three
 * children in the order image, overlay, usage and throws naming the first one it cannot find.
 * Otherwise it returns a holder whose fields are all non-null.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalsadex.ui.R;

public final class EditProductGalleryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView editProductGalleryItemImage;

  @NonNull
  public final FrameLayout editProductGalleryItemOverlay;

  @NonNull
  public final TextView editProductGalleryItemUsage;

  private EditProductGalleryItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView editProductGalleryItemImage,
      @NonNull FrameLayout editProductGalleryItemOverlay,
      @NonNull TextView editProductGalleryItemUsage) {
    this.rootView = rootView;
    this.editProductGalleryItemImage = editProductGalleryItemImage;
    this.editProductGalleryItemOverlay = editProductGalleryItemOverlay;
    this.editProductGalleryItemUsage = editProductGalleryItemUsage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProductGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProductGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The separate addView runs when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_product_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProductGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_product_gallery_item_image;
      ShapeableImageView editProductGalleryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryItemImage == null) {
        break missingId;
      }

      // The add-item cell's binding looks up this same id. Lookups are confined to the tree under
      // the given root, so the two layouts sharing the name do not interfere.
      id = R.id.edit_product_gallery_item_overlay;
      FrameLayout editProductGalleryItemOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryItemOverlay == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_item_usage;
      TextView editProductGalleryItemUsage = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryItemUsage == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout. Any other root type throws ClassCastException here,
      // even after all three lookups succeed.
      return new EditProductGalleryItemBinding((FrameLayout) rootView, editProductGalleryItemImage,
          editProductGalleryItemOverlay, editProductGalleryItemUsage);
    }
    // id names the lookup that failed. For example, if only the text view is absent, the message
    // ends in edit_product_gallery_item_usage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
