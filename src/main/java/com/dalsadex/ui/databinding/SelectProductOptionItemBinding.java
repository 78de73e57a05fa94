/*
 * Binds the select_product_option_item layout: inflate builds the tree and calls bind. bind finds
 * a CheckBox and a title TextView by id and hands them, with the LinearLayout root, to the private
 * constructor, so each instance holds all three views non-null.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectProductOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox selectProductOptionItemChoice;

  @NonNull
  public final TextView selectProductOptionItemTitle;

  private SelectProductOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox selectProductOptionItemChoice,
      @NonNull TextView selectProductOptionItemTitle) {
    this.rootView = rootView;
    this.selectProductOptionItemChoice = selectProductOptionItemChoice;
    this.selectProductOptionItemTitle = selectProductOptionItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProductOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProductOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns this item's root because attachToRoot is false, even when a parent supplies
    // layout params.
    View root = inflater.inflate(R.layout.select_product_option_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductOptionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The CheckBox is looked up before the title. If both are absent, the message names only
    // R.id.select_product_option_item_choice.
    missingId: {
      id = R.id.select_product_option_item_choice;
      CheckBox selectProductOptionItemChoice = ViewBindings.findChildViewById(rootView, id);
      if (selectProductOptionItemChoice == null) {
        break missingId;
      }

      id = R.id.select_product_option_item_title;
      TextView selectProductOptionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectProductOptionItemTitle == null) {
        break missingId;
      }

      return new SelectProductOptionItemBinding((LinearLayout) rootView,
          selectProductOptionItemChoice, selectProductOptionItemTitle);
    }
    // getResourceName converts the failed numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
