/*
 * Wraps the select_product_border layout: inflate builds the view tree and always ends in bind.
 * bind finds five required child views by id and passes them, with the LinearLayout root, to the
 * private constructor. An instance therefore exists only with every field non-null, and callers
 * read views from fields instead of looking them up.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectProductBorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button selectBorderAll;

  @NonNull
  public final AppCompatImageButton selectBorderBack;

  @NonNull
  public final LinearLayout selectBorderList;

  @NonNull
  public final ProgressBar selectBorderLoader;

  @NonNull
  public final TextView selectBorderTitle;

  private SelectProductBorderBinding(@NonNull LinearLayout rootView, @NonNull Button selectBorderAll,
      @NonNull AppCompatImageButton selectBorderBack, @NonNull LinearLayout selectBorderList,
      @NonNull ProgressBar selectBorderLoader, @NonNull TextView selectBorderTitle) {
    this.rootView = rootView;
    this.selectBorderAll = selectBorderAll;
    this.selectBorderBack = selectBorderBack;
    this.selectBorderList = selectBorderList;
    this.selectBorderLoader = selectBorderLoader;
    this.selectBorderTitle = selectBorderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProductBorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProductBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own top view. The parent, when
    // given, only supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.select_product_border, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductBorderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the failed view. For example,
    // with select_border_all found and select_border_back missing, id ends as
    // R.id.select_border_back.
    missingId: {
      id = R.id.select_border_all;
      Button selectBorderAll = ViewBindings.findChildViewById(rootView, id);
      if (selectBorderAll == null) {
        break missingId;
      }

      id = R.id.select_border_back;
      AppCompatImageButton selectBorderBack = ViewBindings.findChildViewById(rootView, id);
      if (selectBorderBack == null) {
        break missingId;
      }

      id = R.id.select_border_list;
      LinearLayout selectBorderList = ViewBindings.findChildViewById(rootView, id);
      if (selectBorderList == null) {
        break missingId;
      }

      id = R.id.select_border_loader;
      ProgressBar selectBorderLoader = ViewBindings.findChildViewById(rootView, id);
      if (selectBorderLoader == null) {
        break missingId;
      }

      id = R.id.select_border_title;
      TextView selectBorderTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectBorderTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or a ClassCastException is thrown.
      return new SelectProductBorderBinding((LinearLayout) rootView, selectBorderAll,
          selectBorderBack, selectBorderList, selectBorderLoader, selectBorderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
