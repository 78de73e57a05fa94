/*
 * Binds one order row of the my_order_item layout: order number, date, status card, address block,
 * product list, tracking section and reorder note. inflate creates the view tree and hands it to
 * bind. bind resolves fifteen children in a fixed order and wraps the included address block in
 * its own MyOrdersItemAddressBinding; if a child is absent, it throws a NullPointerException
 * naming the first absent ID. Callers then read the public final fields, which never change after
 * construction.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class MyOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View dividerTracking;

  /**
   * Holds a nested binding rather than a View. The address views are reached through it, e.g.
   * myOrderItemAddress.myOrdersItemAddressStreet, and its root through getRoot().
   */
  @NonNull
  public final MyOrdersItemAddressBinding myOrderItemAddress;

  @NonNull
  public final LinearLayout myOrderItemContentLayout;

  @NonNull
  public final TextView myOrderItemEditAddress;

  @NonNull
  public final TextView myOrderItemOrderDate;

  @NonNull
  public final TextView myOrderItemOrderNumber;

  /**
   * bind sets no adapter or layout manager on this list; it only finds it.
   */
  @NonNull
  public final RecyclerView myOrderItemProducts;

  @NonNull
  public final TextView myOrderItemStatus;

  @NonNull
  public final CardView myOrderItemStatusCard;

  @NonNull
  public final Button myOrderItemTrackingButton;

  @NonNull
  public final ImageView myOrderItemTrackingImage;

  @NonNull
  public final TextView myOrderItemTrackingPackages;

  @NonNull
  public final TextView myOrderItemTrackingTitle;

  @NonNull
  public final LinearLayout myOrderProductsContent;

  @NonNull
  public final TextView myOrderProductsReorderAvailability;

  /**
   * Parameter order matches the positional call in bind. Most parameters share the TextView type,
   * so swapping two would still compile but would bind the wrong views.
   */
  private MyOrderItemBinding(@NonNull LinearLayout rootView, @NonNull View dividerTracking,
      @NonNull MyOrdersItemAddressBinding myOrderItemAddress,
      @NonNull LinearLayout myOrderItemContentLayout, @NonNull TextView myOrderItemEditAddress,
      @NonNull TextView myOrderItemOrderDate, @NonNull TextView myOrderItemOrderNumber,
      @NonNull RecyclerView myOrderItemProducts, @NonNull TextView myOrderItemStatus,
      @NonNull CardView myOrderItemStatusCard, @NonNull Button myOrderItemTrackingButton,
      @NonNull ImageView myOrderItemTrackingImage, @NonNull TextView myOrderItemTrackingPackages,
      @NonNull TextView myOrderItemTrackingTitle, @NonNull LinearLayout myOrderProductsContent,
      @NonNull TextView myOrderProductsReorderAvailability) {
    this.rootView = rootView;
    this.dividerTracking = dividerTracking;
    this.myOrderItemAddress = myOrderItemAddress;
    this.myOrderItemContentLayout = myOrderItemContentLayout;
    this.myOrderItemEditAddress = myOrderItemEditAddress;
    this.myOrderItemOrderDate = myOrderItemOrderDate;
    this.myOrderItemOrderNumber = myOrderItemOrderNumber;
    this.myOrderItemProducts = myOrderItemProducts;
    this.myOrderItemStatus = myOrderItemStatus;
    this.myOrderItemStatusCard = myOrderItemStatusCard;
    this.myOrderItemTrackingButton = myOrderItemTrackingButton;
    this.myOrderItemTrackingImage = myOrderItemTrackingImage;
    this.myOrderItemTrackingPackages = myOrderItemTrackingPackages;
    this.myOrderItemTrackingTitle = myOrderItemTrackingTitle;
    this.myOrderProductsContent = myOrderProductsContent;
    this.myOrderProductsReorderAvailability = myOrderProductsReorderAvailability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs. Attaching is done by the manual addView below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderItemBinding bind(@NonNull View rootView) {
    // The variable is used to record the ID of the first missing view.
    int id;
    // Checks run in the order written and each sets id first, so only the first failure is
    // reported. With both my_order_item_status and my_order_item_tracking_title absent, the
    // message names my_order_item_status.
    missingId: {
      id = R.id.divider_tracking;
      View dividerTracking = ViewBindings.findChildViewById(rootView, id);
      if (dividerTracking == null) {
        break missingId;
      }

      // The included address block is first found as a plain View, so its absence is reported with
      // this outer ID like any other child.
      id = R.id.my_order_item_address;
      View myOrderItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemAddress == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer checks. If the found view is not a
      // LinearLayout, or lacks an address child, the nested bind throws its own exception naming
      // an inner ID such as my_orders_item_address_line, and the checks below never run.
      MyOrdersItemAddressBinding binding_myOrderItemAddress = MyOrdersItemAddressBinding.bind(myOrderItemAddress);

      id = R.id.my_order_item_content_layout;
      LinearLayout myOrderItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemContentLayout == null) {
        break missingId;
      }

      id = R.id.my_order_item_edit_address;
      TextView myOrderItemEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemEditAddress == null) {
        break missingId;
      }

      id = R.id.my_order_item_order_date;
      TextView myOrderItemOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemOrderDate == null) {
        break missingId;
      }

      id = R.id.my_order_item_order_number;
      TextView myOrderItemOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemOrderNumber == null) {
        break missingId;
      }

      id = R.id.my_order_item_products;
      RecyclerView myOrderItemProducts = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemProducts == null) {
        break missingId;
      }

      id = R.id.my_order_item_status;
      TextView myOrderItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemStatus == null) {
        break missingId;
      }

      id = R.id.my_order_item_status_card;
      CardView myOrderItemStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemStatusCard == null) {
        break missingId;
      }

      id = R.id.my_order_item_tracking_button;
      Button myOrderItemTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemTrackingButton == null) {
        break missingId;
      }

      id = R.id.my_order_item_tracking_image;
      ImageView myOrderItemTrackingImage = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemTrackingImage == null) {
        break missingId;
      }

      id = R.id.my_order_item_tracking_packages;
      TextView myOrderItemTrackingPackages = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemTrackingPackages == null) {
        break missingId;
      }

      id = R.id.my_order_item_tracking_title;
      TextView myOrderItemTrackingTitle = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemTrackingTitle == null) {
        break missingId;
      }

      id = R.id.my_order_products_content;
      LinearLayout myOrderProductsContent = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProductsContent == null) {
        break missingId;
      }

      id = R.id.my_order_products_reorder_availability;
      TextView myOrderProductsReorderAvailability = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProductsReorderAvailability == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. rootView is cast to
      // LinearLayout here, which throws ClassCastException if the layout root is another type.
      return new MyOrderItemBinding((LinearLayout) rootView, dividerTracking,
          binding_myOrderItemAddress, myOrderItemContentLayout, myOrderItemEditAddress,
          myOrderItemOrderDate, myOrderItemOrderNumber, myOrderItemProducts, myOrderItemStatus,
          myOrderItemStatusCard, myOrderItemTrackingButton, myOrderItemTrackingImage,
          myOrderItemTrackingPackages, myOrderItemTrackingTitle, myOrderProductsContent,
          myOrderProductsReorderAvailability);
    }
    // getResourceName turns the integer ID into a "package:id/name" string, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
