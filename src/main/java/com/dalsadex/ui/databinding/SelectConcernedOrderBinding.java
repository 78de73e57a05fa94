/*
 * Binds the select_concerned_order layout, a LinearLayout root holding a button, a text view, a
 * RecyclerView and a progress bar, and exposes each child as a typed final field. Both inflate
 * overloads inflate the layout without letting the inflater attach it, optionally add it to the
 * parent, and then call bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first one it cannot find. It casts the root to LinearLayout only
 * after every child was found.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectConcernedOrderBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so this layout's root must stay a LinearLayout
   * or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button iDontHaveMyOrderNumber;

  @NonNull
  public final TextView ordersEmpty;

  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final ProgressBar ordersProgressBar;

  private SelectConcernedOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button iDontHaveMyOrderNumber, @NonNull TextView ordersEmpty,
      @NonNull RecyclerView ordersList, @NonNull ProgressBar ordersProgressBar) {
    this.rootView = rootView;
    this.iDontHaveMyOrderNumber = iDontHaveMyOrderNumber;
    this.ordersEmpty = ordersEmpty;
    this.ordersList = ordersList;
    this.ordersProgressBar = ordersProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectConcernedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectConcernedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, which lets the attach step below be
    // conditional.
    View root = inflater.inflate(R.layout.select_concerned_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectConcernedOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported when more than one is absent. If both
    // orders_empty and orders_list are missing, only orders_empty is named.
    missingId: {
      id = R.id.i_dont_have_my_order_number;
      Button iDontHaveMyOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (iDontHaveMyOrderNumber == null) {
        break missingId;
      }

      id = R.id.orders_empty;
      TextView ordersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ordersEmpty == null) {
        break missingId;
      }

      id = R.id.orders_list;
      RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
        break missingId;
      }

      id = R.id.orders_progress_bar;
      ProgressBar ordersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ordersProgressBar == null) {
        break missingId;
      }

      // The root is cast here, so a root of the wrong type fails only after every child lookup has
      // succeeded.
      return new SelectConcernedOrderBinding((LinearLayout) rootView, iDontHaveMyOrderNumber,
          ordersEmpty, ordersList, ordersProgressBar);
    }
    // Converts the stored numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
