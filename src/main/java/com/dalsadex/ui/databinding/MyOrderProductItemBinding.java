/*
 * Binds one product row within an order, taken from the my_order_product_item layout: name,
 * description, details, quantity, preview image, an edit area and a reorder button. bind resolves
 * the seven children in a fixed order and returns a binding only when all exist; otherwise it
 * throws a NullPointerException with the resource name of the first missing one. Both inflate
 * overloads end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class MyOrderProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myOrderProductItemDescription;

  @NonNull
  public final TextView myOrderProductItemDetails;

  /**
   * Typed as a LinearLayout container rather than a text widget, so callers work with it as a
   * whole, e.g. setting its visibility or a click listener on it.
   */
  @NonNull
  public final LinearLayout myOrderProductItemEdit;

  @NonNull
  public final TextView myOrderProductItemName;

  @NonNull
  public final ImageView myOrderProductItemPreview;

  @NonNull
  public final TextView myOrderProductItemQuantity;

  @NonNull
  public final Button myOrderProductItemReorder;

  /**
   * Four parameters share the TextView type, so the positional call in bind compiles even if two
   * are swapped; keep that call in step with this order.
   */
  private MyOrderProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myOrderProductItemDescription, @NonNull TextView myOrderProductItemDetails,
      @NonNull LinearLayout myOrderProductItemEdit, @NonNull TextView myOrderProductItemName,
      @NonNull ImageView myOrderProductItemPreview, @NonNull TextView myOrderProductItemQuantity,
      @NonNull Button myOrderProductItemReorder) {
    this.rootView = rootView;
    this.myOrderProductItemDescription = myOrderProductItemDescription;
    this.myOrderProductItemDetails = myOrderProductItemDetails;
    this.myOrderProductItemEdit = myOrderProductItemEdit;
    this.myOrderProductItemName = myOrderProductItemName;
    this.myOrderProductItemPreview = myOrderProductItemPreview;
    this.myOrderProductItemQuantity = myOrderProductItemQuantity;
    this.myOrderProductItemReorder = myOrderProductItemReorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater discards the inflated root's XML layout params, and the row
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, which bind
    // needs. Attaching is done with addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.my_order_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderProductItemBinding bind(@NonNull View rootView) {
    // The variable is used to record the ID of the first missing view.
    int id;
    // id tracks the lookup in progress. If my_order_product_item_preview is missing, the
    // description, details, edit and name lookups pass, id holds
    // R.id.my_order_product_item_preview at the break, and the exception names it.
    missingId: {
      id = R.id.my_order_product_item_description;
      TextView myOrderProductItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProductItemDescription == null) {
        break missingId;
      }

      id = R.id.my_order_product_item_details;
      TextView myOrderProductItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProductItemDetails == null) {
        break missingId;
      }

      id = R.id.my_order_product_item_edit;
      LinearLayout myOrderProductItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProductItemEdit == null) {
        break missingId;
      }

      id = R.id.my_order_product_item_name;
      TextView myOrderProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProductItemName == null) {
        break missingId;
      }

      id = R.id.my_order_product_item_preview;
      ImageView myOrderProductItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProductItemPreview == null) {
        break missingId;
      }

      id = R.id.my_order_product_item_quantity;
      TextView myOrderProductItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProductItemQuantity == null) {
        break missingId;
      }

      id = R.id.my_order_product_item_reorder;
      Button myOrderProductItemReorder = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProductItemReorder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. The arguments
      // must match the constructor's parameter order.
      return new MyOrderProductItemBinding((LinearLayout) rootView, myOrderProductItemDescription,
          myOrderProductItemDetails, myOrderProductItemEdit, myOrderProductItemName,
          myOrderProductItemPreview, myOrderProductItemQuantity, myOrderProductItemReorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
