/*
 * Binds the product_category_item layout, a FrameLayout root wrapping one product_category_view
 * subtree, and exposes that subtree through a nested ProductCategoryViewBinding rather than
 * through single views. Its inflate, bind and nested lookup match
 * ProductCategoryGroupSubitemBinding step for step; only the inflated layout differs.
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

public final class ProductCategoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProductCategoryViewBinding productCategoryView;

  private ProductCategoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull ProductCategoryViewBinding productCategoryView) {
    this.rootView = rootView;
    this.productCategoryView = productCategoryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_category_view;
      // A null result here means the subtree root itself is absent, which is the only case whose
      // message names product_category_view.
      View productCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryView == null) {
        break missingId;
      }
      // ProductCategoryViewBinding.bind casts the subtree root to LinearLayout and checks its
      // eight views, throwing with the first missing inner ID before this constructor can run.
      ProductCategoryViewBinding binding_productCategoryView = ProductCategoryViewBinding.bind(productCategoryView);

      return new ProductCategoryItemBinding((FrameLayout) rootView, binding_productCategoryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
