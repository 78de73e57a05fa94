/*
 * Inflates or wraps the home_cart_empty_view layout, which has a LinearLayout root holding one
 * required Button. The inflate overloads build the view and pass it to bind. bind returns a
 * binding only when the button is found. HomeCartBinding.bind also calls bind, on the child view
 * it finds.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class HomeCartEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button homeCartAddProduct;

  private HomeCartEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button homeCartAddProduct) {
    this.rootView = rootView;
    this.homeCartAddProduct = homeCartAddProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCartEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCartEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cart_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCartEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_cart_add_product;
      // findChildViewById returns null when no view with this id is under rootView. If a view with
      // this id exists but is not a Button, the assignment throws ClassCastException rather than
      // taking the missing-view path.
      Button homeCartAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (homeCartAddProduct == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type throws ClassCastException.
      return new HomeCartEmptyViewBinding((LinearLayout) rootView, homeCartAddProduct);
    }
    // id still holds R.id.home_cart_add_product, the only lookup, so the message always names the
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
