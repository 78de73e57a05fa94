/*
 * Binds the edit_grid_layout_item layout, whose root FrameLayout is itself exposed as
 * editGridLayoutItem. Next to it the binding holds a delete ImageButton, four ImageViews and two
 * more FrameLayouts. The inflate methods create the view tree and pass its root to bind. bind
 * resolves seven children by id in field order and casts the root for the item field. It throws
 * naming the first id that is absent, so each built instance has all eight view fields set.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditGridLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton editGridLayoutDelete;

  @NonNull
  public final ImageView editGridLayoutEmpty;

  @NonNull
  public final ImageView editGridLayoutEmptyArea;

  @NonNull
  public final FrameLayout editGridLayoutEmptyHolder;

  @NonNull
  public final ImageView editGridLayoutError;

  @NonNull
  public final FrameLayout editGridLayoutItem;

  @NonNull
  public final FrameLayout editGridLayoutOverlay;

  @NonNull
  public final ImageView editGridLayoutPic;

  /**
   * Only bind calls this, after seven lookups have succeeded and the root has been cast.
   */
  private EditGridLayoutItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton editGridLayoutDelete, @NonNull ImageView editGridLayoutEmpty,
      @NonNull ImageView editGridLayoutEmptyArea,
      @NonNull FrameLayout editGridLayoutEmptyHolder, @NonNull ImageView editGridLayoutError,
      @NonNull FrameLayout editGridLayoutItem, @NonNull FrameLayout editGridLayoutOverlay,
      @NonNull ImageView editGridLayoutPic) {
    this.rootView = rootView;
    this.editGridLayoutDelete = editGridLayoutDelete;
    this.editGridLayoutEmpty = editGridLayoutEmpty;
    this.editGridLayoutEmptyArea = editGridLayoutEmptyArea;
    this.editGridLayoutEmptyHolder = editGridLayoutEmptyHolder;
    this.editGridLayoutError = editGridLayoutError;
    this.editGridLayoutItem = editGridLayoutItem;
    this.editGridLayoutOverlay = editGridLayoutOverlay;
    this.editGridLayoutPic = editGridLayoutPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGridLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGridLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind while the parent supplies layout
    // params; attaching is left to addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_grid_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGridLayoutItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    // Each break leaves id at the lookup that failed; for example, if the empty holder is absent,
    // the delete, empty and empty-area lookups pass and id is R.id.edit_grid_layout_empty_holder
    // at the throw.
    missingId: {
      id = R.id.edit_grid_layout_delete;
      // The generic findChildViewById result is assigned to the declared type, so a view of
      // another class with this id throws ClassCastException rather than returning null.
      ImageButton editGridLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutDelete == null) {
        break missingId;
      }

      id = R.id.edit_grid_layout_empty;
      ImageView editGridLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.edit_grid_layout_empty_area;
      ImageView editGridLayoutEmptyArea = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutEmptyArea == null) {
        break missingId;
      }

      id = R.id.edit_grid_layout_empty_holder;
      FrameLayout editGridLayoutEmptyHolder = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutEmptyHolder == null) {
        break missingId;
      }

      id = R.id.edit_grid_layout_error;
      ImageView editGridLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutError == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup, because findChildViewById searches only below
      // the root; a root that is not a FrameLayout throws ClassCastException here, after the first
      // five lookups.
      FrameLayout editGridLayoutItem = (FrameLayout) rootView;

      id = R.id.edit_grid_layout_overlay;
      FrameLayout editGridLayoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutOverlay == null) {
        break missingId;
      }

      id = R.id.edit_grid_layout_pic;
      ImageView editGridLayoutPic = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutPic == null) {
        break missingId;
      }

      return new EditGridLayoutItemBinding((FrameLayout) rootView, editGridLayoutDelete,
          editGridLayoutEmpty, editGridLayoutEmptyArea, editGridLayoutEmptyHolder,
          editGridLayoutError, editGridLayoutItem, editGridLayoutOverlay, editGridLayoutPic);
    }
    // getResourceName yields the package:type/entry form, or throws Resources.NotFoundException if
    // the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
