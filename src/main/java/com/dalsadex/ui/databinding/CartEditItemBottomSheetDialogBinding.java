/*
 * Binds the cart_edit_item_bottom_sheet_dialog layout: a LinearLayout root with two required
 * LinearLayout children under the delete and duplicate IDs. Inflation hands the root to bind,
 * which looks up both children and builds the instance only if both exist.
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
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class CartEditItemBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cartEditDeleteProductItem;

  @NonNull
  public final LinearLayout cartEditDuplicateProductItem;

  /**
   * Private; bind is the only place that calls it, after both lookups succeed.
   */
  private CartEditItemBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cartEditDeleteProductItem,
      @NonNull LinearLayout cartEditDuplicateProductItem) {
    this.rootView = rootView;
    this.cartEditDeleteProductItem = cartEditDeleteProductItem;
    this.cartEditDuplicateProductItem = cartEditDuplicateProductItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartEditItemBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartEditItemBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attachment happens in the next step when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.cart_edit_item_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartEditItemBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cart_edit_delete_product_item;
      LinearLayout cartEditDeleteProductItem = ViewBindings.findChildViewById(rootView, id);
      if (cartEditDeleteProductItem == null) {
        break missingId;
      }

      // Checked second, so if both rows are absent the error names only the delete item.
      id = R.id.cart_edit_duplicate_product_item;
      LinearLayout cartEditDuplicateProductItem = ViewBindings.findChildViewById(rootView, id);
      if (cartEditDuplicateProductItem == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new CartEditItemBottomSheetDialogBinding((LinearLayout) rootView,
          cartEditDeleteProductItem, cartEditDuplicateProductItem);
    }
    // Runs only when a break left the block; id then holds one of the two IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
