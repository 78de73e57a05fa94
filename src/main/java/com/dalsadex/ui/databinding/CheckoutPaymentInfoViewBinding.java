/*
 * Holds typed references to the views of the checkout payment info layout, so callers reach each
 * widget without looking it up by id again. Either inflate overload inflates the layout and passes
 * the new root to bind. bind finds every required child by id in a fixed order, wraps the Google
 * Pay child in its own nested binding, and builds the instance through the private constructor. If
 * any required child is absent, bind throws instead of returning a partial binding, so every
 * public field of a returned instance is non-null. Instances keep no state beyond these final
 * references.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * Immutable after construction: every reference is final and set once in the constructor, and the
 * root is exposed only through getRoot.
 */
public final class CheckoutPaymentInfoViewBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout; bind casts the bound root to this type, so a root of any
   * other class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkoutPaymentCardNumber;

  @NonNull
  public final ImageView checkoutPaymentCardType;

  @NonNull
  public final Button checkoutPaymentChangeMethod;

  @NonNull
  public final Button checkoutPaymentComplete;

  @NonNull
  public final LinearLayout checkoutPaymentCompleteContent;

  /**
   * Not a widget but the binding of an included layout, built in bind from the child found under
   * the google pay id.
   */
  @NonNull
  public final PayWithGooglepayButtonBinding checkoutPaymentCompleteGooglePay;

  @NonNull
  public final Button checkoutPaymentNext;

  @NonNull
  public final TextView checkoutPaymentProductsPrice;

  @NonNull
  public final Button checkoutPaymentPromoCode;

  @NonNull
  public final Button checkoutPaymentPromoCodeAdd;

  @NonNull
  public final AppCompatImageButton checkoutPaymentPromoDelete;

  @NonNull
  public final TextView checkoutPaymentPromoDiscount;

  @NonNull
  public final TextView checkoutPaymentReferralPot;

  @NonNull
  public final LinearLayout checkoutPaymentReferralPotContent;

  @NonNull
  public final TextView checkoutPaymentShippingCost;

  @NonNull
  public final TextView checkoutPaymentTotal;

  @NonNull
  public final CheckBox checkoutPaymentUseReferralPot;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CheckoutPaymentInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkoutPaymentCardNumber, @NonNull ImageView checkoutPaymentCardType,
      @NonNull Button checkoutPaymentChangeMethod, @NonNull Button checkoutPaymentComplete,
      @NonNull LinearLayout checkoutPaymentCompleteContent,
      @NonNull PayWithGooglepayButtonBinding checkoutPaymentCompleteGooglePay,
      @NonNull Button checkoutPaymentNext, @NonNull TextView checkoutPaymentProductsPrice,
      @NonNull Button checkoutPaymentPromoCode, @NonNull Button checkoutPaymentPromoCodeAdd,
      @NonNull AppCompatImageButton checkoutPaymentPromoDelete,
      @NonNull TextView checkoutPaymentPromoDiscount, @NonNull TextView checkoutPaymentReferralPot,
      @NonNull LinearLayout checkoutPaymentReferralPotContent,
      @NonNull TextView checkoutPaymentShippingCost, @NonNull TextView checkoutPaymentTotal,
      @NonNull CheckBox checkoutPaymentUseReferralPot) {
    this.rootView = rootView;
    this.checkoutPaymentCardNumber = checkoutPaymentCardNumber;
    this.checkoutPaymentCardType = checkoutPaymentCardType;
    this.checkoutPaymentChangeMethod = checkoutPaymentChangeMethod;
    this.checkoutPaymentComplete = checkoutPaymentComplete;
    this.checkoutPaymentCompleteContent = checkoutPaymentCompleteContent;
    this.checkoutPaymentCompleteGooglePay = checkoutPaymentCompleteGooglePay;
    this.checkoutPaymentNext = checkoutPaymentNext;
    this.checkoutPaymentProductsPrice = checkoutPaymentProductsPrice;
    this.checkoutPaymentPromoCode = checkoutPaymentPromoCode;
    this.checkoutPaymentPromoCodeAdd = checkoutPaymentPromoCodeAdd;
    this.checkoutPaymentPromoDelete = checkoutPaymentPromoDelete;
    this.checkoutPaymentPromoDiscount = checkoutPaymentPromoDiscount;
    this.checkoutPaymentReferralPot = checkoutPaymentReferralPot;
    this.checkoutPaymentReferralPotContent = checkoutPaymentReferralPotContent;
    this.checkoutPaymentShippingCost = checkoutPaymentShippingCost;
    this.checkoutPaymentTotal = checkoutPaymentTotal;
    this.checkoutPaymentUseReferralPot = checkoutPaymentUseReferralPot;
  }

  /**
   * Returns the same LinearLayout that was bound, which callers add to their hierarchy themselves
   * when they inflated without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static CheckoutPaymentInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPaymentInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it without adding the view; attaching, if asked, happens next as a separate
    // step.
    View root = inflater.inflate(R.layout.checkout_payment_info_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and returns a binding only when all seventeen are
   * found; otherwise it throws a NullPointerException naming the first missing id. The root itself
   * must be a LinearLayout.
   */
  @NonNull
  public static CheckoutPaymentInfoViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found; for example, if both card type and total are absent, the break happens at
    // card type and the message names that id.
    missingId: {
      id = R.id.checkout_payment_card_number;
      // findChildViewById searches the children of rootView, not rootView itself, and the result
      // is cast to the declared type, so a view with this id but another class fails with a
      // ClassCastException instead of breaking.
      TextView checkoutPaymentCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentCardNumber == null) {
        break missingId;
      }

      id = R.id.checkout_payment_card_type;
      ImageView checkoutPaymentCardType = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentCardType == null) {
        break missingId;
      }

      id = R.id.checkout_payment_change_method;
      Button checkoutPaymentChangeMethod = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentChangeMethod == null) {
        break missingId;
      }

      id = R.id.checkout_payment_complete;
      Button checkoutPaymentComplete = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentComplete == null) {
        break missingId;
      }

      id = R.id.checkout_payment_complete_content;
      LinearLayout checkoutPaymentCompleteContent = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentCompleteContent == null) {
        break missingId;
      }

      id = R.id.checkout_payment_complete_google_pay;
      // Looked up as a plain View because it is handed to the nested binding's bind rather than
      // stored directly.
      View checkoutPaymentCompleteGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentCompleteGooglePay == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws comes before
      // the checks for later ids.
      PayWithGooglepayButtonBinding binding_checkoutPaymentCompleteGooglePay = PayWithGooglepayButtonBinding.bind(checkoutPaymentCompleteGooglePay);

      id = R.id.checkout_payment_next;
      Button checkoutPaymentNext = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentNext == null) {
        break missingId;
      }

      id = R.id.checkout_payment_products_price;
      TextView checkoutPaymentProductsPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentProductsPrice == null) {
        break missingId;
      }

      id = R.id.checkout_payment_promo_code;
      Button checkoutPaymentPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentPromoCode == null) {
        break missingId;
      }

      id = R.id.checkout_payment_promo_code_add;
      Button checkoutPaymentPromoCodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentPromoCodeAdd == null) {
        break missingId;
      }

      id = R.id.checkout_payment_promo_delete;
      AppCompatImageButton checkoutPaymentPromoDelete = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentPromoDelete == null) {
        break missingId;
      }

      id = R.id.checkout_payment_promo_discount;
      TextView checkoutPaymentPromoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentPromoDiscount == null) {
        break missingId;
      }

      id = R.id.checkout_payment_referral_pot;
      TextView checkoutPaymentReferralPot = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentReferralPot == null) {
        break missingId;
      }

      id = R.id.checkout_payment_referral_pot_content;
      LinearLayout checkoutPaymentReferralPotContent = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentReferralPotContent == null) {
        break missingId;
      }

      id = R.id.checkout_payment_shipping_cost;
      TextView checkoutPaymentShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentShippingCost == null) {
        break missingId;
      }

      id = R.id.checkout_payment_total;
      TextView checkoutPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentTotal == null) {
        break missingId;
      }

      id = R.id.checkout_payment_use_referral_pot;
      CheckBox checkoutPaymentUseReferralPot = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentUseReferralPot == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView is the last check and fails
      // if the root is not a LinearLayout.
      return new CheckoutPaymentInfoViewBinding((LinearLayout) rootView, checkoutPaymentCardNumber,
          checkoutPaymentCardType, checkoutPaymentChangeMethod, checkoutPaymentComplete,
          checkoutPaymentCompleteContent, binding_checkoutPaymentCompleteGooglePay,
          checkoutPaymentNext, checkoutPaymentProductsPrice, checkoutPaymentPromoCode,
          checkoutPaymentPromoCodeAdd, checkoutPaymentPromoDelete, checkoutPaymentPromoDiscount,
          checkoutPaymentReferralPot, checkoutPaymentReferralPotContent, checkoutPaymentShippingCost,
          checkoutPaymentTotal, checkoutPaymentUseReferralPot);
    }
    // Runs only after a break, turning the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
