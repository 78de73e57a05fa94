/*
 * Binds one edit_photobook_item_page_layout page. Its FrameLayout root holds a delete button, the
 * empty-state image, area and holder, an error image, an overlay layout and a preview image. bind
 * searches for the seven IDs in declaration order and constructs the binding only when all are
 * found, so every public field is non-null. The first missing ID ends the search and is reported
 * in a NullPointerException with its resource name. Both inflate overloads inflate the layout and
 * finish through bind.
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

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class EditPhotobookItemPageLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; the seven public fields are looked up beneath
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton editPhotobookItemPageDelete;

  @NonNull
  public final ImageView editPhotobookItemPageEmpty;

  @NonNull
  public final ImageView editPhotobookItemPageEmptyArea;

  @NonNull
  public final FrameLayout editPhotobookItemPageEmptyHolder;

  @NonNull
  public final ImageView editPhotobookItemPageError;

  @NonNull
  public final FrameLayout editPhotobookItemPageOverlay;

  @NonNull
  public final ImageView editPhotobookItemPagePreview;

  private EditPhotobookItemPageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton editPhotobookItemPageDelete,
      @NonNull ImageView editPhotobookItemPageEmpty,
      @NonNull ImageView editPhotobookItemPageEmptyArea,
      @NonNull FrameLayout editPhotobookItemPageEmptyHolder,
      @NonNull ImageView editPhotobookItemPageError,
      @NonNull FrameLayout editPhotobookItemPageOverlay,
      @NonNull ImageView editPhotobookItemPagePreview) {
    this.rootView = rootView;
    this.editPhotobookItemPageDelete = editPhotobookItemPageDelete;
    this.editPhotobookItemPageEmpty = editPhotobookItemPageEmpty;
    this.editPhotobookItemPageEmptyArea = editPhotobookItemPageEmptyArea;
    this.editPhotobookItemPageEmptyHolder = editPhotobookItemPageEmptyHolder;
    this.editPhotobookItemPageError = editPhotobookItemPageError;
    this.editPhotobookItemPageOverlay = editPhotobookItemPageOverlay;
    this.editPhotobookItemPagePreview = editPhotobookItemPagePreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotobookItemPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotobookItemPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the page's FrameLayout rather than the parent,
    // which bind needs for its cast. parent, when non-null, still lends layout params.
    View root = inflater.inflate(R.layout.edit_photobook_item_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotobookItemPageLayoutBinding bind(@NonNull View rootView) {
    // The variable is used to record the ID of the first missing view.
    int id;
    // Seven lookups share one id variable. For example, if edit_photobook_item_page_empty_holder
    // is the first ID not found, the three before it have succeeded and id holds that holder's ID
    // at the break. The error, overlay and preview views are then never searched.
    missingId: {
      id = R.id.edit_photobook_item_page_delete;
      ImageButton editPhotobookItemPageDelete = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemPageDelete == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_page_empty;
      ImageView editPhotobookItemPageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemPageEmpty == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_page_empty_area;
      ImageView editPhotobookItemPageEmptyArea = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemPageEmptyArea == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_page_empty_holder;
      FrameLayout editPhotobookItemPageEmptyHolder = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemPageEmptyHolder == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_page_error;
      ImageView editPhotobookItemPageError = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemPageError == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_page_overlay;
      FrameLayout editPhotobookItemPageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemPageOverlay == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_page_preview;
      ImageView editPhotobookItemPagePreview = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemPagePreview == null) {
        break missingId;
      }

      // Reached only after all seven checks pass. The argument order must match the constructor's
      // parameter order, since several share the ImageView or FrameLayout type and a swap would
      // still compile.
      return new EditPhotobookItemPageLayoutBinding((FrameLayout) rootView,
          editPhotobookItemPageDelete, editPhotobookItemPageEmpty, editPhotobookItemPageEmptyArea,
          editPhotobookItemPageEmptyHolder, editPhotobookItemPageError,
          editPhotobookItemPageOverlay, editPhotobookItemPagePreview);
    }
    // Reached only via a break, so id names the missing view; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
