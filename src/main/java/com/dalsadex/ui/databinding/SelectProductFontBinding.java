/*
 * Binds the select_product_font layout: inflate builds the tree and calls bind. bind looks up five
 * views by id (the select_font_all button, a back button, a list container, a loader and a title)
 * and passes them, with the LinearLayout root, to the private constructor. A failed lookup throws,
 * so no instance has a null field.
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

public final class SelectProductFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button selectFontAll;

  @NonNull
  public final AppCompatImageButton selectFontBack;

  @NonNull
  public final LinearLayout selectFontList;

  @NonNull
  public final ProgressBar selectFontLoader;

  @NonNull
  public final TextView selectFontTitle;

  private SelectProductFontBinding(@NonNull LinearLayout rootView, @NonNull Button selectFontAll,
      @NonNull AppCompatImageButton selectFontBack, @NonNull LinearLayout selectFontList,
      @NonNull ProgressBar selectFontLoader, @NonNull TextView selectFontTitle) {
    this.rootView = rootView;
    this.selectFontAll = selectFontAll;
    this.selectFontBack = selectFontBack;
    this.selectFontList = selectFontList;
    this.selectFontLoader = selectFontLoader;
    this.selectFontTitle = selectFontTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProductFontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProductFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the font layout's root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.select_product_font, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductFontBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup, so after a break it holds the failed id. If only
    // select_font_loader is missing, the message names that loader.
    missingId: {
      id = R.id.select_font_all;
      Button selectFontAll = ViewBindings.findChildViewById(rootView, id);
      if (selectFontAll == null) {
        break missingId;
      }

      id = R.id.select_font_back;
      AppCompatImageButton selectFontBack = ViewBindings.findChildViewById(rootView, id);
      if (selectFontBack == null) {
        break missingId;
      }

      id = R.id.select_font_list;
      LinearLayout selectFontList = ViewBindings.findChildViewById(rootView, id);
      if (selectFontList == null) {
        break missingId;
      }

      id = R.id.select_font_loader;
      ProgressBar selectFontLoader = ViewBindings.findChildViewById(rootView, id);
      if (selectFontLoader == null) {
        break missingId;
      }

      id = R.id.select_font_title;
      TextView selectFontTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectFontTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups return views; the root must be a LinearLayout for this
      // cast.
      return new SelectProductFontBinding((LinearLayout) rootView, selectFontAll, selectFontBack,
          selectFontList, selectFontLoader, selectFontTitle);
    }
    // The resource name makes the message name the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
