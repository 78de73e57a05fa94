/*
 * Binds the select_product_content_format layout: inflate builds the tree and calls bind. bind
 * looks up a back button, a list container and a title by id and passes them, with the
 * LinearLayout root, to the private constructor, so each instance carries all three views
 * non-null.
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

public final class SelectProductContentFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton selectContentFormatBack;

  @NonNull
  public final LinearLayout selectContentFormatList;

  @NonNull
  public final TextView selectContentFormatTitle;

  private SelectProductContentFormatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton selectContentFormatBack,
      @NonNull LinearLayout selectContentFormatList, @NonNull TextView selectContentFormatTitle) {
    this.rootView = rootView;
    this.selectContentFormatBack = selectContentFormatBack;
    this.selectContentFormatList = selectContentFormatList;
    this.selectContentFormatTitle = selectContentFormatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot narrows the interface's View return type to LinearLayout, so callers get the layout
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static SelectProductContentFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProductContentFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToRoot false, inflate returns the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.select_product_content_format, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductContentFormatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run back, list, title in that order and stop at the first miss. If both list and
    // title are absent, only select_content_format_list is reported.
    missingId: {
      id = R.id.select_content_format_back;
      AppCompatImageButton selectContentFormatBack = ViewBindings.findChildViewById(rootView, id);
      if (selectContentFormatBack == null) {
        break missingId;
      }

      id = R.id.select_content_format_list;
      LinearLayout selectContentFormatList = ViewBindings.findChildViewById(rootView, id);
      if (selectContentFormatList == null) {
        break missingId;
      }

      id = R.id.select_content_format_title;
      TextView selectContentFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectContentFormatTitle == null) {
        break missingId;
      }

      return new SelectProductContentFormatBinding((LinearLayout) rootView,
          selectContentFormatBack, selectContentFormatList, selectContentFormatTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
