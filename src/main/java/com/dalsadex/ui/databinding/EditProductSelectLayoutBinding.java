/*
 * Binds the layout-selection screen: a LinearLayout root with a back image button and a ViewPager.
 * The inflate overloads build the tree and pass it to bind. bind finds the button, then the pager,
 * and throws if either is absent, so callers always get both as non-null fields.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalsadex.ui.R;

public final class EditProductSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton selectLayoutBack;

  @NonNull
  public final ViewPager selectLayoutList;

  private EditProductSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton selectLayoutBack, @NonNull ViewPager selectLayoutList) {
    this.rootView = rootView;
    this.selectLayoutBack = selectLayoutBack;
    this.selectLayoutList = selectLayoutList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProductSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. Nothing is attached, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProductSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_product_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProductSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The back button is searched first. When both views are absent, the error names
      // select_layout_back.
      id = R.id.select_layout_back;
      AppCompatImageButton selectLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (selectLayoutBack == null) {
        break missingId;
      }

      id = R.id.select_layout_list;
      ViewPager selectLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (selectLayoutList == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root cast expects a LinearLayout and throws
      // ClassCastException for any other root.
      return new EditProductSelectLayoutBinding((LinearLayout) rootView, selectLayoutBack,
          selectLayoutList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
