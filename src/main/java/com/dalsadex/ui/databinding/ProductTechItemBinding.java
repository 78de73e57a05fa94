/*
 * Holds typed references to the description TextView and the ImageView of the product_tech_item
 * layout, rooted in a FrameLayout. Callers either inflate a fresh tree or pass an existing one to
 * bind. Every path goes through bind, which checks the description first and the image second and
 * throws on the first one absent.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class ProductTechItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView productTechItemDescription;

  @NonNull
  public final ImageView productTechItemImage;

  private ProductTechItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView productTechItemDescription, @NonNull ImageView productTechItemImage) {
    this.rootView = rootView;
    this.productTechItemDescription = productTechItemDescription;
    this.productTechItemImage = productTechItemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTechItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the caller
    // must attach the root and give it params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTechItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_tech_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTechItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.product_tech_item_description;
      TextView productTechItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (productTechItemDescription == null) {
        break missingId;
      }

      id = R.id.product_tech_item_image;
      ImageView productTechItemImage = ViewBindings.findChildViewById(rootView, id);
      if (productTechItemImage == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout, and a tree with another root type
      // throws ClassCastException here even when both children exist.
      return new ProductTechItemBinding((FrameLayout) rootView, productTechItemDescription,
          productTechItemImage);
    }
    // The lookups run in a fixed order, so a tree lacking both children reports only the
    // description id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
