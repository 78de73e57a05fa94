/*
 * Binds the select_product_format layout: inflate builds the tree and calls bind. bind finds an
 * items container, a next button and a title by id and gives them, with the FrameLayout root, to
 * the private constructor. Every entry point ends in bind, so each instance holds all four views
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectProductFormatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout selectProductFormatItems;

  @NonNull
  public final Button selectProductFormatNext;

  @NonNull
  public final TextView selectProductFormatTitle;

  private SelectProductFormatBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout selectProductFormatItems, @NonNull Button selectProductFormatNext,
      @NonNull TextView selectProductFormatTitle) {
    this.rootView = rootView;
    this.selectProductFormatItems = selectProductFormatItems;
    this.selectProductFormatNext = selectProductFormatNext;
    this.selectProductFormatTitle = selectProductFormatTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, a narrower type than the View the interface declares.
    return rootView;
  }

  @NonNull
  public static SelectProductFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProductFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_product_format, parent, false);
    // A true attachToParent requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductFormatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is items, next, title. The first null breaks out with id still naming that
    // view, e.g. R.id.select_product_format_next if the button is missing.
    missingId: {
      id = R.id.select_product_format_items;
      LinearLayout selectProductFormatItems = ViewBindings.findChildViewById(rootView, id);
      if (selectProductFormatItems == null) {
        break missingId;
      }

      id = R.id.select_product_format_next;
      Button selectProductFormatNext = ViewBindings.findChildViewById(rootView, id);
      if (selectProductFormatNext == null) {
        break missingId;
      }

      id = R.id.select_product_format_title;
      TextView selectProductFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectProductFormatTitle == null) {
        break missingId;
      }

      return new SelectProductFormatBinding((FrameLayout) rootView, selectProductFormatItems,
          selectProductFormatNext, selectProductFormatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
