/*
 * Binds the five child views of the edit_photobook_select_layout layout, whose root is a
 * LinearLayout, to typed final fields. inflate turns the layout into views and delegates to bind.
 * bind checks that each child exists before calling the private constructor, so a returned binding
 * never holds a null field. A missing child ends binding with a NullPointerException naming its
 * resource.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalsadex.ui.R;

public final class EditPhotobookSelectLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this layout's top element must be one, or binding
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button selectLayoutAddPhotos;

  @NonNull
  public final Button selectLayoutAll;

  @NonNull
  public final ImageButton selectLayoutBack;

  /**
   * Typed as the androidx ViewPager, so the view found under select_layout_list must be that class
   * or a subclass.
   */
  @NonNull
  public final ViewPager selectLayoutList;

  @NonNull
  public final ProgressBar selectLayoutProgressbar;

  private EditPhotobookSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button selectLayoutAddPhotos, @NonNull Button selectLayoutAll,
      @NonNull ImageButton selectLayoutBack, @NonNull ViewPager selectLayoutList,
      @NonNull ProgressBar selectLayoutProgressbar) {
    this.rootView = rootView;
    this.selectLayoutAddPhotos = selectLayoutAddPhotos;
    this.selectLayoutAll = selectLayoutAll;
    this.selectLayoutBack = selectLayoutBack;
    this.selectLayoutList = selectLayoutList;
    this.selectLayoutProgressbar = selectLayoutProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach; the caller adds the root
   * itself.
   */
  @NonNull
  public static EditPhotobookSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotobookSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; the explicit false keeps attachment under
    // the flag below.
    View root = inflater.inflate(R.layout.edit_photobook_select_layout, parent, false);
    // Attaching with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotobookSelectLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.select_layout_add_photos;
      Button selectLayoutAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (selectLayoutAddPhotos == null) {
        break missingId;
      }

      id = R.id.select_layout_all;
      Button selectLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (selectLayoutAll == null) {
        break missingId;
      }

      id = R.id.select_layout_back;
      ImageButton selectLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (selectLayoutBack == null) {
        break missingId;
      }

      id = R.id.select_layout_list;
      ViewPager selectLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (selectLayoutList == null) {
        break missingId;
      }

      id = R.id.select_layout_progressbar;
      ProgressBar selectLayoutProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (selectLayoutProgressbar == null) {
        break missingId;
      }

      // Only reached when all five children were found.
      return new EditPhotobookSelectLayoutBinding((LinearLayout) rootView, selectLayoutAddPhotos,
          selectLayoutAll, selectLayoutBack, selectLayoutList, selectLayoutProgressbar);
    }
    // If only the progress bar is absent, the four earlier lookups pass, and the message names
    // select_layout_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
