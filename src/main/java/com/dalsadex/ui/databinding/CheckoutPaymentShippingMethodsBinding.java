/*
 * Binds the checkout payment shipping methods layout, a CardView root containing a RecyclerView.
 * bind casts the root to CardView before any lookup, then finds the list by id. The root serves as
 * both getRoot's result and the card field, so the two are the same object.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class CheckoutPaymentShippingMethodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView checkoutPaymentShippingMethodCard;

  @NonNull
  public final RecyclerView checkoutPaymentShippingMethodList;

  /**
   * The first two parameters receive the same CardView from bind.
   */
  private CheckoutPaymentShippingMethodsBinding(@NonNull CardView rootView,
      @NonNull CardView checkoutPaymentShippingMethodCard,
      @NonNull RecyclerView checkoutPaymentShippingMethodList) {
    this.rootView = rootView;
    this.checkoutPaymentShippingMethodCard = checkoutPaymentShippingMethodCard;
    this.checkoutPaymentShippingMethodList = checkoutPaymentShippingMethodList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPaymentShippingMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPaymentShippingMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while addView below does
    // the actual attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_payment_shipping_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPaymentShippingMethodsBinding bind(@NonNull View rootView) {
    int id;
    // The cast of rootView happens first, so a root that is not a CardView fails with
    // ClassCastException before the list is searched for.
    missingId: {
      // The root card itself is the shipping method card.
      CardView checkoutPaymentShippingMethodCard = (CardView) rootView;

      id = R.id.checkout_payment_shipping_method_list;
      RecyclerView checkoutPaymentShippingMethodList = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentShippingMethodList == null) {
        break missingId;
      }

      return new CheckoutPaymentShippingMethodsBinding(checkoutPaymentShippingMethodCard,
          checkoutPaymentShippingMethodCard, checkoutPaymentShippingMethodList);
    }
    // The list id is the only value id can hold here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
