/*
 * Holds typed references to the seven required views of one checkout payment product item layout.
 * The inflate overloads inflate the layout and hand the root to bind. bind finds each child by id
 * in a fixed order and either builds the instance through the private constructor or throws,
 * naming the first id it could not find. The fields are final, so a binding stays tied to the
 * views it was built from.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dalsadex.ui.R;

public final class CheckoutPaymentProductItemBinding implements ViewBinding {
  /**
   * The item's top-level LinearLayout; bind casts the root it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkoutPaymentProductItemDescription;

  @NonNull
  public final TextView checkoutPaymentProductItemName;

  @NonNull
  public final TextView checkoutPaymentProductItemOptions;

  /**
   * Two separate ShapeableImageView children are bound under distinct ids, and both must exist for
   * bind to succeed.
   */
  @NonNull
  public final ShapeableImageView checkoutPaymentProductItemPreview;

  @NonNull
  public final ShapeableImageView checkoutPaymentProductItemPreviewForeground;

  @NonNull
  public final TextView checkoutPaymentProductItemPrice;

  @NonNull
  public final TextView checkoutPaymentProductItemQuantity;

  /**
   * Private so instances come only from bind, after every lookup has returned non-null.
   */
  private CheckoutPaymentProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkoutPaymentProductItemDescription,
      @NonNull TextView checkoutPaymentProductItemName,
      @NonNull TextView checkoutPaymentProductItemOptions,
      @NonNull ShapeableImageView checkoutPaymentProductItemPreview,
      @NonNull ShapeableImageView checkoutPaymentProductItemPreviewForeground,
      @NonNull TextView checkoutPaymentProductItemPrice,
      @NonNull TextView checkoutPaymentProductItemQuantity) {
    this.rootView = rootView;
    this.checkoutPaymentProductItemDescription = checkoutPaymentProductItemDescription;
    this.checkoutPaymentProductItemName = checkoutPaymentProductItemName;
    this.checkoutPaymentProductItemOptions = checkoutPaymentProductItemOptions;
    this.checkoutPaymentProductItemPreview = checkoutPaymentProductItemPreview;
    this.checkoutPaymentProductItemPreviewForeground = checkoutPaymentProductItemPreviewForeground;
    this.checkoutPaymentProductItemPrice = checkoutPaymentProductItemPrice;
    this.checkoutPaymentProductItemQuantity = checkoutPaymentProductItemQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent-derived layout
   * params.
   */
  @NonNull
  public static CheckoutPaymentProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPaymentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the inflater only uses
    // parent for layout params and the add happens below.
    View root = inflater.inflate(R.layout.checkout_payment_product_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout whose descendants include all seven ids; the result is
   * built only when each lookup succeeds.
   */
  @NonNull
  public static CheckoutPaymentProductItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the order of this block, so with several views absent the message names
    // whichever comes first, for example options before price.
    missingId: {
      id = R.id.checkout_payment_product_item_description;
      // findChildViewById looks below rootView only and casts to the declared type, so a wrong
      // widget class under this id throws ClassCastException rather than breaking.
      TextView checkoutPaymentProductItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentProductItemDescription == null) {
        break missingId;
      }

      id = R.id.checkout_payment_product_item_name;
      TextView checkoutPaymentProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentProductItemName == null) {
        break missingId;
      }

      id = R.id.checkout_payment_product_item_options;
      TextView checkoutPaymentProductItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentProductItemOptions == null) {
        break missingId;
      }

      id = R.id.checkout_payment_product_item_preview;
      ShapeableImageView checkoutPaymentProductItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentProductItemPreview == null) {
        break missingId;
      }

      id = R.id.checkout_payment_product_item_preview_foreground;
      ShapeableImageView checkoutPaymentProductItemPreviewForeground = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentProductItemPreviewForeground == null) {
        break missingId;
      }

      id = R.id.checkout_payment_product_item_price;
      TextView checkoutPaymentProductItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentProductItemPrice == null) {
        break missingId;
      }

      id = R.id.checkout_payment_product_item_quantity;
      TextView checkoutPaymentProductItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentProductItemQuantity == null) {
        break missingId;
      }

      return new CheckoutPaymentProductItemBinding((LinearLayout) rootView,
          checkoutPaymentProductItemDescription, checkoutPaymentProductItemName,
          checkoutPaymentProductItemOptions, checkoutPaymentProductItemPreview,
          checkoutPaymentProductItemPreviewForeground, checkoutPaymentProductItemPrice,
          checkoutPaymentProductItemQuantity);
    }
    // Reached only through a break; id still holds the failed lookup's id, which is converted to
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
