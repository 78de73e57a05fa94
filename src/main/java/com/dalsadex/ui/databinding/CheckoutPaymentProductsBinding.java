/*
 * Binds the checkout payment products layout, whose root is a CardView holding a RecyclerView.
 * bind finds the list by id and reuses the root itself as the card, so getRoot and
 * checkoutPaymentProductsCard refer to the same object. A missing list makes bind throw, naming
 * its id.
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

public final class CheckoutPaymentProductsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView checkoutPaymentProducts;

  @NonNull
  public final CardView checkoutPaymentProductsCard;

  private CheckoutPaymentProductsBinding(@NonNull CardView rootView,
      @NonNull RecyclerView checkoutPaymentProducts,
      @NonNull CardView checkoutPaymentProductsCard) {
    this.rootView = rootView;
    this.checkoutPaymentProducts = checkoutPaymentProducts;
    this.checkoutPaymentProductsCard = checkoutPaymentProductsCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPaymentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPaymentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_payment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPaymentProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the RecyclerView is looked up; findChildViewById searches beneath the root, which is
      // why the card is taken from rootView directly rather than by id.
      id = R.id.checkout_payment_products;
      RecyclerView checkoutPaymentProducts = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentProducts == null) {
        break missingId;
      }

      // The root card itself is the products card.
      CardView checkoutPaymentProductsCard = (CardView) rootView;

      // The same CardView is passed twice, once as the root and once as the card field.
      return new CheckoutPaymentProductsBinding(checkoutPaymentProductsCard, checkoutPaymentProducts,
          checkoutPaymentProductsCard);
    }
    // id can only be the list's id here, since that is the single lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
