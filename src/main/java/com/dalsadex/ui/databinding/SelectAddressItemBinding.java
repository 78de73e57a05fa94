/*
 * Wraps one inflated select_address_item layout and holds typed references to seven of its child
 * views, so callers reach them through fields instead of repeated id lookups. Both inflate
 * overloads inflate the layout and end in bind; a caller can also pass an already inflated view
 * straight to bind. bind looks up each child by id in a fixed order and stops at the first id that
 * yields nothing, throwing a NullPointerException that names it. Only when every lookup succeeds
 * does it build an instance, whose final fields are set once in the private constructor.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectAddressItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout only after all seven
   * children were found, so a root of another type fails with a ClassCastException at that point.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView selectAddressItemAddress1;

  @NonNull
  public final TextView selectAddressItemAddress2;

  @NonNull
  public final ConstraintLayout selectAddressItemContent;

  @NonNull
  public final ImageButton selectAddressItemDelete;

  @NonNull
  public final TextView selectAddressItemEdit;

  @NonNull
  public final TextView selectAddressItemName;

  @NonNull
  public final ImageView selectAddressItemSelector;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private SelectAddressItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView selectAddressItemAddress1, @NonNull TextView selectAddressItemAddress2,
      @NonNull ConstraintLayout selectAddressItemContent,
      @NonNull ImageButton selectAddressItemDelete, @NonNull TextView selectAddressItemEdit,
      @NonNull TextView selectAddressItemName, @NonNull ImageView selectAddressItemSelector) {
    this.rootView = rootView;
    this.selectAddressItemAddress1 = selectAddressItemAddress1;
    this.selectAddressItemAddress2 = selectAddressItemAddress2;
    this.selectAddressItemContent = selectAddressItemContent;
    this.selectAddressItemDelete = selectAddressItemDelete;
    this.selectAddressItemEdit = selectAddressItemEdit;
    this.selectAddressItemName = selectAddressItemName;
    this.selectAddressItemSelector = selectAddressItemSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere; the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; passing false keeps
    // the inflater from attaching the root, which the next step does instead.
    View root = inflater.inflate(R.layout.select_address_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException. The root is attached before bind runs, so if bind throws, the view
      // stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all seven ids, not only views made by inflate.
   */
  @NonNull
  public static SelectAddressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so a break leaves the failed id in id. For
    // example, if address1 is found but address2 is missing, the message names
    // select_address_item_address2, and the five later ids are never checked.
    missingId: {
      id = R.id.select_address_item_address1;
      // findChildViewById searches only the views below rootView, not rootView itself, and returns
      // null when no view carries the id.
      TextView selectAddressItemAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressItemAddress1 == null) {
        break missingId;
      }

      id = R.id.select_address_item_address2;
      TextView selectAddressItemAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressItemAddress2 == null) {
        break missingId;
      }

      id = R.id.select_address_item_content;
      ConstraintLayout selectAddressItemContent = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressItemContent == null) {
        break missingId;
      }

      id = R.id.select_address_item_delete;
      ImageButton selectAddressItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressItemDelete == null) {
        break missingId;
      }

      id = R.id.select_address_item_edit;
      TextView selectAddressItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressItemEdit == null) {
        break missingId;
      }

      id = R.id.select_address_item_name;
      TextView selectAddressItemName = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressItemName == null) {
        break missingId;
      }

      id = R.id.select_address_item_selector;
      ImageView selectAddressItemSelector = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressItemSelector == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new SelectAddressItemBinding((FrameLayout) rootView, selectAddressItemAddress1,
          selectAddressItemAddress2, selectAddressItemContent, selectAddressItemDelete,
          selectAddressItemEdit, selectAddressItemName, selectAddressItemSelector);
    }
    // getResourceName turns the numeric id back into its full resource name so the message is
    // readable. Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
