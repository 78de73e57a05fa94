/*
 * Wraps the twelve child views of one reorder_cart_product_item row under a LinearLayout root. The
 * row has add and remove buttons, a checkbox, count and text fields, an edit area and a preview
 * image. bind finds each child by id in a fixed order and builds the holder only when every one is
 * present; otherwise it throws, naming the first missing id. The inflate overloads only create the
 * view tree and delegate to bind, so all three entry points return the same fully checked object.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalsadex.ui.R;

public final class ReorderCartProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cartEditItemAdd;

  @NonNull
  public final TextView cartEditItemBoxCollectionMessage;

  @NonNull
  public final CheckBox cartEditItemCheckbox;

  @NonNull
  public final TextView cartEditItemCount;

  @NonNull
  public final LinearLayout cartEditItemCountContent;

  @NonNull
  public final TextView cartEditItemDescription;

  @NonNull
  public final TextView cartEditItemDetails;

  @NonNull
  public final LinearLayout cartEditItemEdit;

  @NonNull
  public final TextView cartEditItemOptions;

  @NonNull
  public final ShapeableImageView cartEditItemPreview;

  @NonNull
  public final ImageButton cartEditItemRemove;

  @NonNull
  public final TextView cartEditItemTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has already checked for null. Each field is set once here and never reassigned.
   */
  private ReorderCartProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton cartEditItemAdd, @NonNull TextView cartEditItemBoxCollectionMessage,
      @NonNull CheckBox cartEditItemCheckbox, @NonNull TextView cartEditItemCount,
      @NonNull LinearLayout cartEditItemCountContent, @NonNull TextView cartEditItemDescription,
      @NonNull TextView cartEditItemDetails, @NonNull LinearLayout cartEditItemEdit,
      @NonNull TextView cartEditItemOptions, @NonNull ShapeableImageView cartEditItemPreview,
      @NonNull ImageButton cartEditItemRemove, @NonNull TextView cartEditItemTitle) {
    this.rootView = rootView;
    this.cartEditItemAdd = cartEditItemAdd;
    this.cartEditItemBoxCollectionMessage = cartEditItemBoxCollectionMessage;
    this.cartEditItemCheckbox = cartEditItemCheckbox;
    this.cartEditItemCount = cartEditItemCount;
    this.cartEditItemCountContent = cartEditItemCountContent;
    this.cartEditItemDescription = cartEditItemDescription;
    this.cartEditItemDetails = cartEditItemDetails;
    this.cartEditItemEdit = cartEditItemEdit;
    this.cartEditItemOptions = cartEditItemOptions;
    this.cartEditItemPreview = cartEditItemPreview;
    this.cartEditItemRemove = cartEditItemRemove;
    this.cartEditItemTitle = cartEditItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReorderCartProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReorderCartProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent without adding it. A null parent combined with attachToParent true makes the
    // addView call below fail.
    View root = inflater.inflate(R.layout.reorder_cart_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReorderCartProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. If both cart_edit_item_add and
    // cart_edit_item_title are missing, only cart_edit_item_add is named in the exception.
    missingId: {
      id = R.id.cart_edit_item_add;
      // findChildViewById searches the views below the root, not the root itself. Its result is
      // cast to the declared type, so a view with this id but a different class throws
      // ClassCastException rather than reaching the null check.
      ImageButton cartEditItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemAdd == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_box_collection_message;
      TextView cartEditItemBoxCollectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemBoxCollectionMessage == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_checkbox;
      CheckBox cartEditItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemCheckbox == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_count;
      TextView cartEditItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemCount == null) {
        break missingId;
      }

      // cart_edit_item_count_content is a separate LinearLayout from cart_edit_item_count, and
      // both must exist for bind to succeed.
      id = R.id.cart_edit_item_count_content;
      LinearLayout cartEditItemCountContent = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemCountContent == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_description;
      TextView cartEditItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemDescription == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_details;
      TextView cartEditItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemDetails == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_edit;
      LinearLayout cartEditItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemEdit == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_options;
      TextView cartEditItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemOptions == null) {
        break missingId;
      }

      // The preview must be a Material ShapeableImageView; a plain ImageView with this id would
      // fail the cast described above.
      id = R.id.cart_edit_item_preview;
      ShapeableImageView cartEditItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemPreview == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_remove;
      ImageButton cartEditItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemRemove == null) {
        break missingId;
      }

      id = R.id.cart_edit_item_title;
      TextView cartEditItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartEditItemTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; another root type throws
      // ClassCastException even after every child lookup has passed.
      return new ReorderCartProductItemBinding((LinearLayout) rootView, cartEditItemAdd,
          cartEditItemBoxCollectionMessage, cartEditItemCheckbox, cartEditItemCount,
          cartEditItemCountContent, cartEditItemDescription, cartEditItemDetails, cartEditItemEdit,
          cartEditItemOptions, cartEditItemPreview, cartEditItemRemove, cartEditItemTitle);
    }
    // id still holds the value stored just before the failed lookup, so the message names that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
