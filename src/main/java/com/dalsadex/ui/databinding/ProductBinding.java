/*
 * Holds typed references to the root FrameLayout of the product layout and to eighteen views
 * beneath it, so callers read fields instead of repeating view lookups. Instances come only from
 * bind. bind can be called on an existing view, or through the inflate overloads, which inflate
 * the layout and then pass its root to bind. bind looks up every view in a fixed order and either
 * builds the object with all fields filled or throws on the first view it cannot find, so a held
 * instance never has a null field. The class keeps no other state and does no work after
 * construction.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalsadex.ui.R;
import com.dalsadex.view.LockableScrollView;

public final class ProductBinding implements ViewBinding {
  /**
   * The view that bind received, narrowed to FrameLayout; getRoot returns it unchanged, and every
   * other field refers to a view found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout productBenefits;

  @NonNull
  public final LinearLayout productContent;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ViewPager2 productImages;

  @NonNull
  public final TabLayout productImagesIndicator;

  @NonNull
  public final Button productNext;

  @NonNull
  public final FrameLayout productPreloader;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final AppCompatImageButton productPriceDetails;

  @NonNull
  public final TextView productQuantityUnit;

  @NonNull
  public final ViewPager2 productReviews;

  @NonNull
  public final FrameLayout productReviewsContainer;

  @NonNull
  public final TabLayout productReviewsIndicator;

  @NonNull
  public final LockableScrollView productScroll;

  @NonNull
  public final TextView productShippingDescription;

  @NonNull
  public final LinearLayout productShippingItems;

  @NonNull
  public final LinearLayout productTechItems;

  @NonNull
  public final TextView productTitle;

  /**
   * Private so that every instance goes through bind, which has already checked each argument for
   * null. The argument order must match the call at the end of bind: several parameters share a
   * type, so a swap there would still compile and wire one field to the wrong view.
   */
  private ProductBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout productBenefits,
      @NonNull LinearLayout productContent, @NonNull TextView productDescription,
      @NonNull ViewPager2 productImages, @NonNull TabLayout productImagesIndicator,
      @NonNull Button productNext, @NonNull FrameLayout productPreloader,
      @NonNull TextView productPrice, @NonNull AppCompatImageButton productPriceDetails,
      @NonNull TextView productQuantityUnit, @NonNull ViewPager2 productReviews,
      @NonNull FrameLayout productReviewsContainer, @NonNull TabLayout productReviewsIndicator,
      @NonNull LockableScrollView productScroll, @NonNull TextView productShippingDescription,
      @NonNull LinearLayout productShippingItems, @NonNull LinearLayout productTechItems,
      @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.productBenefits = productBenefits;
    this.productContent = productContent;
    this.productDescription = productDescription;
    this.productImages = productImages;
    this.productImagesIndicator = productImagesIndicator;
    this.productNext = productNext;
    this.productPreloader = productPreloader;
    this.productPrice = productPrice;
    this.productPriceDetails = productPriceDetails;
    this.productQuantityUnit = productQuantityUnit;
    this.productReviews = productReviews;
    this.productReviewsContainer = productReviewsContainer;
    this.productReviewsIndicator = productReviewsIndicator;
    this.productScroll = productScroll;
    this.productShippingDescription = productShippingDescription;
    this.productShippingItems = productShippingItems;
    this.productTechItems = productTechItems;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from the XML and is not
   * placed in any container; the caller has to add getRoot to a parent itself.
   */
  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and added afterwards by hand, so
   * parent still supplies layout parameters for the root even when nothing is attached. When
   * attachToParent is true, parent must be non-null because addView is called on it directly. The
   * root is added before bind runs, so a missing view throws only after the root is already inside
   * parent.
   */
  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views one by one inside the labeled block. id is set before each lookup, so when a
   * lookup returns null the break leaves id holding exactly that view's resource ID for the error
   * message. Only the first missing view in this order is reported: if both product_price and
   * product_title are absent, the message names product_price. A view found under the right ID but
   * of a different class fails with a ClassCastException at its assignment rather than with the
   * message below.
   */
  @NonNull
  public static ProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_benefits;
      FrameLayout productBenefits = ViewBindings.findChildViewById(rootView, id);
      if (productBenefits == null) {
        break missingId;
      }

      id = R.id.product_content;
      LinearLayout productContent = ViewBindings.findChildViewById(rootView, id);
      if (productContent == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_images;
      ViewPager2 productImages = ViewBindings.findChildViewById(rootView, id);
      if (productImages == null) {
        break missingId;
      }

      id = R.id.product_images_indicator;
      TabLayout productImagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (productImagesIndicator == null) {
        break missingId;
      }

      id = R.id.product_next;
      Button productNext = ViewBindings.findChildViewById(rootView, id);
      if (productNext == null) {
        break missingId;
      }

      id = R.id.product_preloader;
      FrameLayout productPreloader = ViewBindings.findChildViewById(rootView, id);
      if (productPreloader == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_price_details;
      AppCompatImageButton productPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (productPriceDetails == null) {
        break missingId;
      }

      id = R.id.product_quantity_unit;
      TextView productQuantityUnit = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityUnit == null) {
        break missingId;
      }

      id = R.id.product_reviews;
      ViewPager2 productReviews = ViewBindings.findChildViewById(rootView, id);
      if (productReviews == null) {
        break missingId;
      }

      id = R.id.product_reviews_container;
      FrameLayout productReviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productReviewsContainer == null) {
        break missingId;
      }

      id = R.id.product_reviews_indicator;
      TabLayout productReviewsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (productReviewsIndicator == null) {
        break missingId;
      }

      id = R.id.product_scroll;
      LockableScrollView productScroll = ViewBindings.findChildViewById(rootView, id);
      if (productScroll == null) {
        break missingId;
      }

      id = R.id.product_shipping_description;
      TextView productShippingDescription = ViewBindings.findChildViewById(rootView, id);
      if (productShippingDescription == null) {
        break missingId;
      }

      id = R.id.product_shipping_items;
      LinearLayout productShippingItems = ViewBindings.findChildViewById(rootView, id);
      if (productShippingItems == null) {
        break missingId;
      }

      id = R.id.product_tech_items;
      LinearLayout productTechItems = ViewBindings.findChildViewById(rootView, id);
      if (productTechItems == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new ProductBinding((FrameLayout) rootView, productBenefits, productContent,
          productDescription, productImages, productImagesIndicator, productNext, productPreloader,
          productPrice, productPriceDetails, productQuantityUnit, productReviews,
          productReviewsContainer, productReviewsIndicator, productScroll, productShippingDescription,
          productShippingItems, productTechItems, productTitle);
    }
    // getResourceName turns the numeric ID into its full name, in the package:id/entry form, so
    // the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
