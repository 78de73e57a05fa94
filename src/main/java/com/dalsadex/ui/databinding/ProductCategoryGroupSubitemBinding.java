/*
 * Binds the product_category_group_subitem layout, a FrameLayout root containing one
 * product_category_view subtree. Its field is a nested ProductCategoryViewBinding rather than a
 * plain view. That binding is built by passing the found subtree root to
 * ProductCategoryViewBinding.bind, so one call validates both the outer root and the eight inner
 * views.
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

public final class ProductCategoryGroupSubitemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProductCategoryViewBinding productCategoryView;

  private ProductCategoryGroupSubitemBinding(@NonNull FrameLayout rootView,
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
  public static ProductCategoryGroupSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryGroupSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_category_group_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryGroupSubitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_category_view;
      // Fetched as a plain View because its own checks are left to
      // ProductCategoryViewBinding.bind; this step only confirms that the subtree root exists.
      View productCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryView == null) {
        break missingId;
      }
      // Any view missing inside the subtree throws from this nested call with the inner view's ID,
      // not with product_category_view. The inner root must also be a LinearLayout for that bind's
      // cast to pass.
      ProductCategoryViewBinding binding_productCategoryView = ProductCategoryViewBinding.bind(productCategoryView);

      return new ProductCategoryGroupSubitemBinding((FrameLayout) rootView, binding_productCategoryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
