/*
 * Wraps the select_shipping_method_item_title layout, a ConstraintLayout holding cost text, a logo
 * image and title text. inflate produces the root view and hands it to bind. bind resolves the
 * three children by id in the order cost, logo, title and stops at the first one absent.
 * SelectShippingMethodItemBinding calls bind directly on a child view it found, so these checks
 * also guard that nested row.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectShippingMethodItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectShippingMethodItemCost;

  @NonNull
  public final ImageView selectShippingMethodItemLogo;

  @NonNull
  public final TextView selectShippingMethodItemTitle;

  private SelectShippingMethodItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectShippingMethodItemCost, @NonNull ImageView selectShippingMethodItemLogo,
      @NonNull TextView selectShippingMethodItemTitle) {
    this.rootView = rootView;
    this.selectShippingMethodItemCost = selectShippingMethodItemCost;
    this.selectShippingMethodItemLogo = selectShippingMethodItemLogo;
    this.selectShippingMethodItemTitle = selectShippingMethodItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectShippingMethodItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectShippingMethodItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout parameters but returns
    // the inflated root. Attachment, if requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_shipping_method_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectShippingMethodItemTitleBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.select_shipping_method_item_cost;
      TextView selectShippingMethodItemCost = ViewBindings.findChildViewById(rootView, id);
      if (selectShippingMethodItemCost == null) {
        break missingId;
      }

      id = R.id.select_shipping_method_item_logo;
      ImageView selectShippingMethodItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (selectShippingMethodItemLogo == null) {
        break missingId;
      }

      id = R.id.select_shipping_method_item_title;
      TextView selectShippingMethodItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectShippingMethodItemTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a wrong
      // root type shows up as ClassCastException rather than as the missing-view error.
      return new SelectShippingMethodItemTitleBinding((ConstraintLayout) rootView,
          selectShippingMethodItemCost, selectShippingMethodItemLogo, selectShippingMethodItemTitle);
    }
    // Because id is overwritten before each lookup, getResourceName resolves the id of the view
    // that broke out. If cost and logo exist but title does not, the message names
    // select_shipping_method_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
