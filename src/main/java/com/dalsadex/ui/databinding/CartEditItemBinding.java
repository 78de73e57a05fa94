/*
 * Binds the cart_edit_item layout, which holds twenty-four required child views. inflate creates
 * the tree and passes its root to bind. bind walks the lookups in a fixed order and stops at the
 * first missing ID; only when all of them succeed does it build the instance whose public final
 * fields hold the views. One child is an included layout, so its field holds a nested
 * PreloaderBinding rather than a raw view.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalsadex.ui.R;
import com.dalsadex.view.LinkButton;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class CartEditItemBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it, and no other field refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cartEditItemAdd;

  @NonNull
  public final TextView cartEditItemCount;

  @NonNull
  public final LinearLayout cartEditItemEdit;

  @NonNull
  public final ImageView cartEditItemError;

  /**
   * Declared as AppCompatImageButton while the other buttons here are plain ImageButton. An
   * AppCompatImageButton is itself an ImageButton but not the reverse, so this ID demands the
   * narrower type.
   */
  @NonNull
  public final AppCompatImageButton cartEditItemMore;

  @NonNull
  public final TextView cartEditItemOptions;

  /**
   * Unlike its neighbours, this field is a binding, not a view; reach the included views through
   * the nested binding's own members.
   */
  @NonNull
  public final PreloaderBinding cartEditItemPreloader;

  /**
   * Both preview images are ShapeableImageView, so a plain ImageView under either ID fails the
   * assignment in bind.
   */
  @NonNull
  public final ShapeableImageView cartEditItemPreview;

  @NonNull
  public final TextView cartEditItemPrice;

  /**
   * Holds a Lottie animation view, so the layout must place that library's view under
   * cart_edit_item_promo.
   */
  @NonNull
  public final LottieAnimationView cartEditItemPromo;

  @NonNull
  public final ImageButton cartEditItemRemove;

  @NonNull
  public final TextView cartEditItemSize;

  @NonNull
  public final ImageButton cartEditItemTrash;

  @NonNull
  public final TextView cartEditItemType;

  @NonNull
  public final Button cartEditItemUpsellAdd;

  /**
   * A CardView from the AndroidX cardview library. The upsell views bound after it are looked up
   * from rootView, not from inside this card, so their nesting does not matter to bind.
   */
  @NonNull
  public final CardView cartEditItemUpsellCard;

  /**
   * Typed as the project's LinkButton, so the view under cart_edit_item_upsell_detail must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinkButton cartEditItemUpsellDetail;

  @NonNull
  public final TextView cartEditItemUpsellName;

  /**
   * A plain FrameLayout, not a PreloaderBinding like cartEditItemPreloader, so no nested binding
   * is created for it.
   */
  @NonNull
  public final FrameLayout cartEditItemUpsellPreloader;

  @NonNull
  public final ShapeableImageView cartEditItemUpsellPreview;

  @NonNull
  public final TextView cartEditItemUpsellPrice;

  @NonNull
  public final TextView cartEditItemUpsellPriceApplied;

  @NonNull
  public final ImageButton cartEditItemUpsellTrash;

  @NonNull
  public final LinearLayout upsellSelectionOptions;

  /**
   * Argument order matches the field order. bind is the only caller and passes the nested
   * PreloaderBinding in the eighth position.
   */
  private CartEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton cartEditItemAdd, @NonNull TextView cartEditItemCount,
      @NonNull LinearLayout cartEditItemEdit, @NonNull ImageView cartEditItemError,
      @NonNull AppCompatImageButton cartEditItemMore, @NonNull TextView cartEditItemOptions,
      @NonNull PreloaderBinding cartEditItemPreloader,
      @NonNull ShapeableImageView cartEditItemPreview, @NonNull TextView cartEditItemPrice,
      @NonNull LottieAnimationView cartEditItemPromo, @NonNull ImageButton cartEditItemRemove,
      @NonNull TextView cartEditItemSize, @NonNull ImageButton cartEditItemTrash,
      @NonNull TextView cartEditItemType, @NonNull Button cartEditItemUpsellAdd,
      @NonNull CardView cartEditItemUpsellCard, @NonNull LinkButton cartEditItemUpsellDetail,
      @NonNull TextView cartEditItemUpsellName, @NonNull FrameLayout cartEditItemUpsellPreloader,
      @NonNull ShapeableImageView cartEditItemUpsellPreview,
      @NonNull TextView cartEditItemUpsellPrice,
      @NonNull TextView cartEditItemUpsellPriceApplied,
      @NonNull ImageButton cartEditItemUpsellTrash,
      @NonNull LinearLayout upsellSelectionOptions) {
    this.rootView = rootView;
    this.cartEditItemAdd = cartEditItemAdd;
    this.cartEditItemCount = cartEditItemCount;
    this.cartEditItemEdit = cartEditItemEdit;
    this.cartEditItemError = cartEditItemError;
    this.cartEditItemMore = cartEditItemMore;
    this.cartEditItemOptions = cartEditItemOptions;
    this.cartEditItemPreloader = cartEditItemPreloader;
    this.cartEditItemPreview = cartEditItemPreview;
    this.cartEditItemPrice = cartEditItemPrice;
    this.cartEditItemPromo = cartEditItemPromo;
    this.cartEditItemRemove = cartEditItemRemove;
    this.cartEditItemSize = cartEditItemSize;
    this.cartEditItemTrash = cartEditItemTrash;
    this.cartEditItemType = cartEditItemType;
    this.cartEditItemUpsellAdd = cartEditItemUpsellAdd;
    this.cartEditItemUpsellCard = cartEditItemUpsellCard;
    this.cartEditItemUpsellDetail = cartEditItemUpsellDetail;
    this.cartEditItemUpsellName = cartEditItemUpsellName;
    this.cartEditItemUpsellPreloader = cartEditItemUpsellPreloader;
    this.cartEditItemUpsellPreview = cartEditItemUpsellPreview;
    this.cartEditItemUpsellPrice = cartEditItemUpsellPrice;
    this.cartEditItemUpsellPriceApplied = cartEditItemUpsellPriceApplied;
    this.cartEditItemUpsellTrash = cartEditItemUpsellTrash;
    this.upsellSelectionOptions = upsellSelectionOptions;
  }

  /**
   * Returns exactly the view passed to bind, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent and no attachment, so the root gets no layout
   * params from a parent until it is added somewhere.
   */
  @NonNull
  public static CartEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root while attaching is deferred
   * to addView. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static CartEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.cart_edit_item is inflated fresh on each call; nothing is cached between bindings.
    View root = inflater.inflate(R.layout.cart_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartEditItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking from this block leaves id set to the lookup that failed, and the code after the
    // block turns it into the error.
    missingId: {
      id = R.id.cart_edit_item_add;
      // The element type comes from the generic return of findChildViewById. A view of the wrong
      // class under an ID therefore throws ClassCastException on assignment rather than being
      // treated as missing.
      ImageButton cartEditItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemAdd == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_count;
      TextView cartEditItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemCount == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_edit;
      LinearLayout cartEditItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemEdit == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_error;
      ImageView cartEditItemError = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemError == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_more;
      AppCompatImageButton cartEditItemMore = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemMore == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_options;
      TextView cartEditItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemOptions == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_preloader;
      // Fetched as a plain View; only its presence is checked here, and the nested binding is
      // built from it next.
      View cartEditItemPreloader = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemPreloader == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // ahead of a missing-ID error for a later view.
      PreloaderBinding binding_cartEditItemPreloader = PreloaderBinding.bind(cartEditItemPreloader);

      id = R.id.cart_edit_item_preview;
      ShapeableImageView cartEditItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemPreview == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_price;
      TextView cartEditItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemPrice == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_promo;
      LottieAnimationView cartEditItemPromo = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemPromo == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_remove;
      ImageButton cartEditItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemRemove == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_size;
      TextView cartEditItemSize = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemSize == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_trash;
      ImageButton cartEditItemTrash = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemTrash == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_type;
      TextView cartEditItemType = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemType == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_upsell_add;
      Button cartEditItemUpsellAdd = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemUpsellAdd == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_upsell_card;
      CardView cartEditItemUpsellCard = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemUpsellCard == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_upsell_detail;
      LinkButton cartEditItemUpsellDetail = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemUpsellDetail == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_upsell_name;
      TextView cartEditItemUpsellName = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemUpsellName == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_upsell_preloader;
      FrameLayout cartEditItemUpsellPreloader = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemUpsellPreloader == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_upsell_preview;
      ShapeableImageView cartEditItemUpsellPreview = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemUpsellPreview == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_upsell_price;
      TextView cartEditItemUpsellPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemUpsellPrice == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_upsell_price_applied;
      TextView cartEditItemUpsellPriceApplied = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemUpsellPriceApplied == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_upsell_trash;
      ImageButton cartEditItemUpsellTrash = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemUpsellTrash == null) {
        break missingId;
      }

      // Checked last, so a message naming it means all twenty-three earlier views were found.
      id = R.id.upsell_selection_options;
      LinearLayout upsellSelectionOptions = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionOptions == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new CartEditItemBinding((LinearLayout) rootView, cartEditItemAdd, cartEditItemCount,
          cartEditItemEdit, cartEditItemError, cartEditItemMore, cartEditItemOptions,
          binding_cartEditItemPreloader, cartEditItemPreview, cartEditItemPrice, cartEditItemPromo,
          cartEditItemRemove, cartEditItemSize, cartEditItemTrash, cartEditItemType,
          cartEditItemUpsellAdd, cartEditItemUpsellCard, cartEditItemUpsellDetail,
          cartEditItemUpsellName, cartEditItemUpsellPreloader, cartEditItemUpsellPreview,
          cartEditItemUpsellPrice, cartEditItemUpsellPriceApplied, cartEditItemUpsellTrash,
          upsellSelectionOptions);
    }
    // Example: if both cart_edit_item_price and cart_edit_item_trash are absent, price is checked
    // first, so the message names only cart_edit_item_price. Once that view exists, the next bind
    // reports the trash one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
