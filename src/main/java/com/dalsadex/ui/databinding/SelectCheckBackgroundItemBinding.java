/*
 * Binds the select_check_background_item layout, whose FrameLayout root is itself one of the bound
 * views, and keeps typed references to the root and three of its children. Both inflate overloads
 * inflate the layout without letting the inflater attach it, then pass the root to bind, which a
 * caller can also call directly on an existing view. bind checks the children in a fixed order and
 * throws a NullPointerException naming the first id that is not found. Otherwise it hands all four
 * views to the private constructor.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectCheckBackgroundItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, cast in bind. It is public, while rootView itself is private and
   * reachable only through getRoot.
   */
  @NonNull
  public final FrameLayout selectProductBackgroundItem;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class that carries this id.
   */
  @NonNull
  public final View selectProductBackgroundItemCheckMark;

  @NonNull
  public final View selectProductBackgroundItemPreview;

  @NonNull
  public final ImageView selectProductBackgroundItemText;

  private SelectCheckBackgroundItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout selectProductBackgroundItem,
      @NonNull View selectProductBackgroundItemCheckMark,
      @NonNull View selectProductBackgroundItemPreview,
      @NonNull ImageView selectProductBackgroundItemText) {
    this.rootView = rootView;
    this.selectProductBackgroundItem = selectProductBackgroundItem;
    this.selectProductBackgroundItemCheckMark = selectProductBackgroundItemCheckMark;
    this.selectProductBackgroundItemPreview = selectProductBackgroundItemPreview;
    this.selectProductBackgroundItemText = selectProductBackgroundItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCheckBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCheckBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only the root's layout params. Attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.select_check_background_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCheckBackgroundItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast instead of looked up by id, because findChildViewById searches only below
      // rootView. A root that is not a FrameLayout throws a ClassCastException here, before any
      // child lookup runs.
      FrameLayout selectProductBackgroundItem = (FrameLayout) rootView;

      id = R.id.select_product_background_item_check_mark;
      View selectProductBackgroundItemCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (selectProductBackgroundItemCheckMark == null) {
        break missingId;
      }

      id = R.id.select_product_background_item_preview;
      View selectProductBackgroundItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (selectProductBackgroundItemPreview == null) {
        break missingId;
      }

      id = R.id.select_product_background_item_text;
      ImageView selectProductBackgroundItemText = ViewBindings.findChildViewById(rootView, id);
      if (selectProductBackgroundItemText == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as selectProductBackgroundItem, so both fields
      // point at one view.
      return new SelectCheckBackgroundItemBinding((FrameLayout) rootView,
          selectProductBackgroundItem, selectProductBackgroundItemCheckMark,
          selectProductBackgroundItemPreview, selectProductBackgroundItemText);
    }
    // id holds the first failed id. For example, if the check mark and preview are found but the
    // text view is not, the message names select_product_background_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
