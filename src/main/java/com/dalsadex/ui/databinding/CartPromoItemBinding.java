/*
 * Binds the cart_promo_item layout: a LinearLayout root holding two required TextViews, coupon and
 * title. The inflate overloads produce the root, and bind finds both children before building the
 * instance.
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

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class CartPromoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartPromoCoupon;

  @NonNull
  public final TextView cartPromoTitle;

  /**
   * Private; instances exist only through bind, so both fields are non-null by construction.
   */
  private CartPromoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cartPromoCoupon,
      @NonNull TextView cartPromoTitle) {
    this.rootView = rootView;
    this.cartPromoCoupon = cartPromoCoupon;
    this.cartPromoTitle = cartPromoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates a new tree on each call. parent informs the layout params, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cart_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPromoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cart_promo_coupon;
      TextView cartPromoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cartPromoCoupon == null) {
        break missingId;
      }

      // Title is checked after coupon, so if both are missing the message names cart_promo_coupon.
      id = R.id.cart_promo_title;
      TextView cartPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartPromoTitle == null) {
        break missingId;
      }

      // The root cast is checked at run time, so a non-LinearLayout root throws
      // ClassCastException.
      return new CartPromoItemBinding((LinearLayout) rootView, cartPromoCoupon, cartPromoTitle);
    }
    // Converts the int ID to its resource name, for example one ending in id/cart_promo_title, and
    // throws NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
