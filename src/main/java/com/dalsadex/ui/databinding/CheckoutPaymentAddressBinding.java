/*
 * Binds the checkout_payment_address layout to typed fields. inflate loads the layout and passes
 * its root to bind. bind finds the single child under checkout_payment_shipping_address_view and
 * wraps it in an AddressLayoutBinding. Both inflate overloads end in bind, so a layout that lacks
 * that view fails with a NullPointerException naming the missing ID instead of yielding a binding
 * with a null field.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * Binding for checkout_payment_address. The shipping address it shows is the included
 * address_layout, bound by its own binding.
 */
@SuppressWarnings("ALL")
public final class CheckoutPaymentAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddressLayoutBinding checkoutPaymentShippingAddressView;

  private CheckoutPaymentAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AddressLayoutBinding checkoutPaymentShippingAddressView) {
    this.rootView = rootView;
    this.checkoutPaymentShippingAddressView = checkoutPaymentShippingAddressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPaymentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root rather than the
    // parent. Attaching is then done by hand, and parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.checkout_payment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPaymentAddressBinding bind(@NonNull View rootView) {
    // The variable is used to record the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.checkout_payment_shipping_address_view;
      View checkoutPaymentShippingAddressView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentShippingAddressView == null) {
        break missingId;
      }
      // The included view is handed to AddressLayoutBinding.bind, so the field exposes that nested
      // binding rather than a raw View.
      AddressLayoutBinding binding_checkoutPaymentShippingAddressView = AddressLayoutBinding.bind(checkoutPaymentShippingAddressView);

      return new CheckoutPaymentAddressBinding((LinearLayout) rootView,
          binding_checkoutPaymentShippingAddressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
