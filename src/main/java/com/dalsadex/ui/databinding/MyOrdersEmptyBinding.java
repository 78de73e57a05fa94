/*
 * Binds the my_orders_empty layout, which pairs a toolbar with a close button. inflate produces
 * the view tree, and bind checks my_orders_empty_close, then toolbar. It returns a binding holding
 * both, or throws a NullPointerException naming whichever is missing first.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class MyOrdersEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button myOrdersEmptyClose;

  @NonNull
  public final Toolbar toolbar;

  private MyOrdersEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button myOrdersEmptyClose,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.myOrdersEmptyClose = myOrdersEmptyClose;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrdersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrdersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind needs.
    // Attaching happens through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.my_orders_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrdersEmptyBinding bind(@NonNull View rootView) {
    // The variable is used to record the ID of the first missing view.
    int id;
    // If both views are absent, only my_orders_empty_close is reported: its check runs first and
    // breaks out before toolbar is searched.
    missingId: {
      id = R.id.my_orders_empty_close;
      Button myOrdersEmptyClose = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersEmptyClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new MyOrdersEmptyBinding((LinearLayout) rootView, myOrdersEmptyClose, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
