/*
 * Binds the address block: recipient, street and address line text plus a location icon. It can be
 * inflated on its own from my_orders_item_address. MyOrderItemBinding instead calls bind on the
 * included view it has already found, so that path never inflates. bind requires all four children
 * and a LinearLayout root, and throws otherwise.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * This class implements {@link ViewBinding}.
 * <p>
 * Holds the delivery address block of R.layout.my_order_item, included there as
 * my_order_item_address.
 */
@SuppressWarnings("ALL")
public final class MyOrdersItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myOrdersItemAddressLine;

  /**
   * An ImageView among the text fields. bind requires it like the others, so removing the icon
   * from the layout makes bind throw.
   */
  @NonNull
  public final ImageView myOrdersItemAddressLocation;

  @NonNull
  public final TextView myOrdersItemAddressRecipient;

  @NonNull
  public final TextView myOrdersItemAddressStreet;

  private MyOrdersItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myOrdersItemAddressLine, @NonNull ImageView myOrdersItemAddressLocation,
      @NonNull TextView myOrdersItemAddressRecipient, @NonNull TextView myOrdersItemAddressStreet) {
    this.rootView = rootView;
    this.myOrdersItemAddressLine = myOrdersItemAddressLine;
    this.myOrdersItemAddressLocation = myOrdersItemAddressLocation;
    this.myOrdersItemAddressRecipient = myOrdersItemAddressRecipient;
    this.myOrdersItemAddressStreet = myOrdersItemAddressStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrdersItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrdersItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's own root, not parent; that root is what
    // bind receives and casts.
    View root = inflater.inflate(R.layout.my_orders_item_address, parent, false);
    // parent is marked nullable but must be non-null here, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrdersItemAddressBinding bind(@NonNull View rootView) {
    // The variable is used to record the ID of the first missing view.
    int id;
    // When called from MyOrderItemBinding, a failure here throws before the outer binding checks
    // its remaining views. The message then names an inner ID such as
    // my_orders_item_address_recipient rather than my_order_item_address.
    missingId: {
      id = R.id.my_orders_item_address_line;
      TextView myOrdersItemAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersItemAddressLine == null) {
        break missingId;
      }

      id = R.id.my_orders_item_address_location;
      ImageView myOrdersItemAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersItemAddressLocation == null) {
        break missingId;
      }

      id = R.id.my_orders_item_address_recipient;
      TextView myOrdersItemAddressRecipient = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersItemAddressRecipient == null) {
        break missingId;
      }

      id = R.id.my_orders_item_address_street;
      TextView myOrdersItemAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersItemAddressStreet == null) {
        break missingId;
      }

      // rootView is the included view itself, so it must be a LinearLayout for this cast to
      // succeed.
      return new MyOrdersItemAddressBinding((LinearLayout) rootView, myOrdersItemAddressLine,
          myOrdersItemAddressLocation, myOrdersItemAddressRecipient, myOrdersItemAddressStreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
