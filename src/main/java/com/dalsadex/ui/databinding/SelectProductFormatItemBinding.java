/*
 * Binds the select_product_format_item layout: inflate builds the tree and calls bind. bind finds
 * a content FrameLayout, a description TextView and an ImageView icon by id and passes them, with
 * the FrameLayout root, to the private constructor. A missing view throws, so no instance has a
 * null field.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectProductFormatItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout selectProductFormatItemContent;

  @NonNull
  public final TextView selectProductFormatItemDesc;

  @NonNull
  public final ImageView selectProductFormatItemIcon;

  private SelectProductFormatItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout selectProductFormatItemContent,
      @NonNull TextView selectProductFormatItemDesc,
      @NonNull ImageView selectProductFormatItemIcon) {
    this.rootView = rootView;
    this.selectProductFormatItemContent = selectProductFormatItemContent;
    this.selectProductFormatItemDesc = selectProductFormatItemDesc;
    this.selectProductFormatItemIcon = selectProductFormatItemIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProductFormatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item root is inflated detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProductFormatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root; the explicit addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.select_product_format_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductFormatItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id on that
    // view. A missing icon yields R.id.select_product_format_item_icon.
    missingId: {
      id = R.id.select_product_format_item_content;
      FrameLayout selectProductFormatItemContent = ViewBindings.findChildViewById(rootView, id);
      if (selectProductFormatItemContent == null) {
        break missingId;
      }

      id = R.id.select_product_format_item_desc;
      TextView selectProductFormatItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (selectProductFormatItemDesc == null) {
        break missingId;
      }

      id = R.id.select_product_format_item_icon;
      ImageView selectProductFormatItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectProductFormatItemIcon == null) {
        break missingId;
      }

      // Reached only when content, description and icon were all found; the root must be a
      // FrameLayout.
      return new SelectProductFormatItemBinding((FrameLayout) rootView,
          selectProductFormatItemContent, selectProductFormatItemDesc, selectProductFormatItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
