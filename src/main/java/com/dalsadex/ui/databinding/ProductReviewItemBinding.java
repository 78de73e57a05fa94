/*
 * Binds the product_review_item layout, a FrameLayout root with two TextViews found by the review
 * item description and name IDs. bind looks them up description first, then name, and throws with
 * the ID of the first missing one, so an instance always has both. The inflate overloads inflate
 * the layout and pass its root to bind.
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

import com.dalsadex.ui.R;

public final class ProductReviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView productReviewItemDescription;

  @NonNull
  public final TextView productReviewItemName;

  /**
   * Both parameters are TextViews, so swapping the arguments in bind's constructor call would
   * still compile and put the name view in the description field; the order there must match this
   * one.
   */
  private ProductReviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView productReviewItemDescription, @NonNull TextView productReviewItemName) {
    this.rootView = rootView;
    this.productReviewItemDescription = productReviewItemDescription;
    this.productReviewItemName = productReviewItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root parent's layout parameters even without attaching; a
    // true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.product_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_review_item_description;
      TextView productReviewItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (productReviewItemDescription == null) {
        break missingId;
      }

      id = R.id.product_review_item_name;
      TextView productReviewItemName = ViewBindings.findChildViewById(rootView, id);
      if (productReviewItemName == null) {
        break missingId;
      }

      return new ProductReviewItemBinding((FrameLayout) rootView, productReviewItemDescription,
          productReviewItemName);
    }
    // getResourceName gives the full package:id/entry name of whichever of the two lookups failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
