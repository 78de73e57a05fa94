/*
 * Binds the edit_photobook_global layout: a FrameLayout root holding one RecyclerView. The inflate
 * methods build the view tree and pass its root to bind. bind locates the RecyclerView by id and
 * throws with the id's resource name when it is absent, so each instance holds both views.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPhotobookGlobalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView editPhotobookPagesOrganizeList;

  /**
   * Only bind calls this, once the RecyclerView lookup has returned a view.
   */
  private EditPhotobookGlobalBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView editPhotobookPagesOrganizeList) {
    this.rootView = rootView;
    this.editPhotobookPagesOrganizeList = editPhotobookPagesOrganizeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotobookGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotobookGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind while the parent supplies layout
    // params; attaching is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_photobook_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotobookGlobalBinding bind(@NonNull View rootView) {
    // The child view is required; its id is reported when missing.
    int id;
    missingId: {
      id = R.id.edit_photobook_pages_organize_list;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment
      // rather than yielding null.
      RecyclerView editPhotobookPagesOrganizeList = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookPagesOrganizeList == null) {
        break missingId;
      }

      return new EditPhotobookGlobalBinding((FrameLayout) rootView,
          editPhotobookPagesOrganizeList);
    }
    // getResourceName yields the package:type/entry form, or throws Resources.NotFoundException if
    // the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
