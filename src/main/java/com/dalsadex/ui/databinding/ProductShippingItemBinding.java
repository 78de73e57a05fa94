/*
 * Holds typed references to the price and title TextViews of the product_shipping_item layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which finds each child by id
 * and builds the object only after every child is found, so a finished binding never holds a null
 * field.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class ProductShippingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productShippingItemPrice;

  @NonNull
  public final TextView productShippingItemTitle;

  private ProductShippingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productShippingItemPrice, @NonNull TextView productShippingItemTitle) {
    this.rootView = rootView;
    this.productShippingItemPrice = productShippingItemPrice;
    this.productShippingItemTitle = productShippingItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductShippingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductShippingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root while parent still supplies
    // layout params, and attaching by hand afterwards needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_shipping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductShippingItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.product_shipping_item_price;
      TextView productShippingItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (productShippingItemPrice == null) {
        break missingId;
      }

      id = R.id.product_shipping_item_title;
      TextView productShippingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (productShippingItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new ProductShippingItemBinding((LinearLayout) rootView, productShippingItemPrice,
          productShippingItemTitle);
    }
    // Example: with the price found and the title missing, the break leaves id at
    // R.id.product_shipping_item_title, so that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
