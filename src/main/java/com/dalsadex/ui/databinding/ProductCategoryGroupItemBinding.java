/*
 * Binds the product_category_group_item layout: a LinearLayout root holding a LinkButton, a
 * RecyclerView and a TextView title. bind looks them up in that order and throws on the first one
 * missing, naming its ID, so an instance always carries all three views. The inflate overloads
 * inflate the layout and hand its root to bind.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;
import com.dalsadex.view.LinkButton;

public final class ProductCategoryGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinkButton productCategoryAll;

  @NonNull
  public final RecyclerView productCategoryGroup;

  @NonNull
  public final TextView productCategoryTitle;

  private ProductCategoryGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinkButton productCategoryAll, @NonNull RecyclerView productCategoryGroup,
      @NonNull TextView productCategoryTitle) {
    this.rootView = rootView;
    this.productCategoryAll = productCategoryAll;
    this.productCategoryGroup = productCategoryGroup;
    this.productCategoryTitle = productCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters even when attachToParent is false. addView runs before
    // bind, so a failing bind leaves the inflated root inside parent, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.product_category_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with this ID must be a LinkButton or a subclass of it; any other class makes the
      // assignment throw ClassCastException instead of producing the missing-view message.
      id = R.id.product_category_all;
      LinkButton productCategoryAll = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryAll == null) {
        break missingId;
      }

      id = R.id.product_category_group;
      RecyclerView productCategoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryGroup == null) {
        break missingId;
      }

      id = R.id.product_category_title;
      TextView productCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, unlike the FrameLayout roots of ProductBinding and
      // ProductCategoryBinding.
      return new ProductCategoryGroupItemBinding((LinearLayout) rootView, productCategoryAll,
          productCategoryGroup, productCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
