/*
 * Binds the select_product_paper_type layout: inflate builds the tree and calls bind. bind finds a
 * back button, a list container and a title by id and passes them, with the LinearLayout root, to
 * the private constructor. A failed lookup throws instead of returning, so every instance holds
 * all four views.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectProductPaperTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton selectPaperTypeBack;

  @NonNull
  public final LinearLayout selectPaperTypeList;

  @NonNull
  public final TextView selectPaperTypeTitle;

  private SelectProductPaperTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton selectPaperTypeBack,
      @NonNull LinearLayout selectPaperTypeList, @NonNull TextView selectPaperTypeTitle) {
    this.rootView = rootView;
    this.selectPaperTypeBack = selectPaperTypeBack;
    this.selectPaperTypeList = selectPaperTypeList;
    this.selectPaperTypeTitle = selectPaperTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static SelectProductPaperTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProductPaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root; the parent, if given, supplies
    // only layout params.
    View root = inflater.inflate(R.layout.select_product_paper_type, parent, false);
    // A null parent with attachToParent true fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductPaperTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the current lookup, so after a break it names the missing view, e.g.
    // R.id.select_paper_type_title when only the title is absent.
    missingId: {
      id = R.id.select_paper_type_back;
      AppCompatImageButton selectPaperTypeBack = ViewBindings.findChildViewById(rootView, id);
      if (selectPaperTypeBack == null) {
        break missingId;
      }

      id = R.id.select_paper_type_list;
      LinearLayout selectPaperTypeList = ViewBindings.findChildViewById(rootView, id);
      if (selectPaperTypeList == null) {
        break missingId;
      }

      id = R.id.select_paper_type_title;
      TextView selectPaperTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectPaperTypeTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new SelectProductPaperTypeBinding((LinearLayout) rootView, selectPaperTypeBack,
          selectPaperTypeList, selectPaperTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
