/*
 * Binds the product_category_view layout, a LinearLayout root with six TextViews, a FrameLayout
 * overlay and a ShapeableImageView preview, exposing them as fields. Besides its own inflate
 * overloads, it is built by ProductCategoryGroupSubitemBinding and ProductCategoryItemBinding,
 * which pass it the root of a subtree found in their layouts. bind looks up the eight views in a
 * fixed order and throws on the first missing one, so every field of a built instance is non-null.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalsadex.ui.R;

public final class ProductCategoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productCategoryItemName;

  @NonNull
  public final FrameLayout productCategoryItemOverlay;

  @NonNull
  public final ShapeableImageView productCategoryItemPreview;

  @NonNull
  public final TextView productCategoryItemPrice;

  @NonNull
  public final TextView productCategoryItemQuantityUnit;

  @NonNull
  public final TextView productCategoryItemShortInfo;

  @NonNull
  public final TextView productCategoryItemSticker;

  @NonNull
  public final TextView productCategoryItemTitle;

  /**
   * Six parameters share the TextView type, so an argument placed out of order in the call at the
   * end of bind would still compile and could, for example, wire the price field to the title
   * view. Keep this order and that call in step.
   */
  private ProductCategoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productCategoryItemName,
      @NonNull FrameLayout productCategoryItemOverlay,
      @NonNull ShapeableImageView productCategoryItemPreview,
      @NonNull TextView productCategoryItemPrice,
      @NonNull TextView productCategoryItemQuantityUnit,
      @NonNull TextView productCategoryItemShortInfo,
      @NonNull TextView productCategoryItemSticker, @NonNull TextView productCategoryItemTitle) {
    this.rootView = rootView;
    this.productCategoryItemName = productCategoryItemName;
    this.productCategoryItemOverlay = productCategoryItemOverlay;
    this.productCategoryItemPreview = productCategoryItemPreview;
    this.productCategoryItemPrice = productCategoryItemPrice;
    this.productCategoryItemQuantityUnit = productCategoryItemQuantityUnit;
    this.productCategoryItemShortInfo = productCategoryItemShortInfo;
    this.productCategoryItemSticker = productCategoryItemSticker;
    this.productCategoryItemTitle = productCategoryItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout parameters from
    // parent. If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.product_category_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the ID that failed. With both
    // product_category_item_price and product_category_item_title absent, the message names the
    // price view, the earlier of the two. A view found under a listed ID but of another class
    // throws ClassCastException at its assignment instead.
    int id;
    missingId: {
      id = R.id.product_category_item_name;
      TextView productCategoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItemName == null) {
        break missingId;
      }

      id = R.id.product_category_item_overlay;
      FrameLayout productCategoryItemOverlay = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItemOverlay == null) {
        break missingId;
      }

      id = R.id.product_category_item_preview;
      ShapeableImageView productCategoryItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItemPreview == null) {
        break missingId;
      }

      id = R.id.product_category_item_price;
      TextView productCategoryItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItemPrice == null) {
        break missingId;
      }

      id = R.id.product_category_item_quantity_unit;
      TextView productCategoryItemQuantityUnit = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItemQuantityUnit == null) {
        break missingId;
      }

      id = R.id.product_category_item_short_info;
      TextView productCategoryItemShortInfo = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItemShortInfo == null) {
        break missingId;
      }

      id = R.id.product_category_item_sticker;
      TextView productCategoryItemSticker = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItemSticker == null) {
        break missingId;
      }

      id = R.id.product_category_item_title;
      TextView productCategoryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. When this is called from the two nested bindings, the
      // root of the subtree they pass in must therefore be of that type.
      return new ProductCategoryViewBinding((LinearLayout) rootView, productCategoryItemName,
          productCategoryItemOverlay, productCategoryItemPreview, productCategoryItemPrice,
          productCategoryItemQuantityUnit, productCategoryItemShortInfo, productCategoryItemSticker,
          productCategoryItemTitle);
    }
    // getResourceName gives the full package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
