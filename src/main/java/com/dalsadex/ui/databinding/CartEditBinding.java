/*
 * Binds the cart_edit layout. The inflate overloads create the view tree and hand its root to
 * bind, which fetches six child views by ID and fails on the first one that is missing. Otherwise
 * bind stores them in the public final fields of a new instance. The root itself is exposed twice,
 * through getRoot and through cartEditView.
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

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class CartEditBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same LinearLayout as
   * cartEditView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cartEditActions;

  @NonNull
  public final Button cartEditAddProduct;

  @NonNull
  public final RecyclerView cartEditProducts;

  @NonNull
  public final Button cartEditPurchase;

  @NonNull
  public final TextView cartEditTotalPrice;

  @NonNull
  public final ProgressBar cartEditTotalProgressBar;

  @NonNull
  public final LinearLayout cartEditView;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private CartEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cartEditActions,
      @NonNull Button cartEditAddProduct, @NonNull RecyclerView cartEditProducts,
      @NonNull Button cartEditPurchase, @NonNull TextView cartEditTotalPrice,
      @NonNull ProgressBar cartEditTotalProgressBar, @NonNull LinearLayout cartEditView) {
    this.rootView = rootView;
    this.cartEditActions = cartEditActions;
    this.cartEditAddProduct = cartEditAddProduct;
    this.cartEditProducts = cartEditProducts;
    this.cartEditPurchase = cartEditPurchase;
    this.cartEditTotalPrice = cartEditTotalPrice;
    this.cartEditTotalProgressBar = cartEditTotalProgressBar;
    this.cartEditView = cartEditView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call creates a new view tree. parent supplies layout params, and addView runs only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static CartEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break out with id still holding the ID just tried,
    // so the code after the block can name it.
    missingId: {
      id = R.id.cart_edit_actions;
      LinearLayout cartEditActions = ViewBindings.findChildViewById(rootView, id);
      if (cartEditActions == null) {
        break missingId;
      }

      id = R.id.cart_edit_add_product;
      Button cartEditAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (cartEditAddProduct == null) {
        break missingId;
      }

      id = R.id.cart_edit_products;
      RecyclerView cartEditProducts = ViewBindings.findChildViewById(rootView, id);
      if (cartEditProducts == null) {
        break missingId;
      }

      id = R.id.cart_edit_purchase;
      Button cartEditPurchase = ViewBindings.findChildViewById(rootView, id);
      if (cartEditPurchase == null) {
        break missingId;
      }

      id = R.id.cart_edit_total_price;
      TextView cartEditTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartEditTotalPrice == null) {
        break missingId;
      }

      id = R.id.cart_edit_total_progress_bar;
      ProgressBar cartEditTotalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cartEditTotalProgressBar == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never be the missing view. A
      // root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout cartEditView = (LinearLayout) rootView;

      return new CartEditBinding((LinearLayout) rootView, cartEditActions, cartEditAddProduct,
          cartEditProducts, cartEditPurchase, cartEditTotalPrice, cartEditTotalProgressBar,
          cartEditView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing total price view yields a message ending in id/cart_edit_total_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
