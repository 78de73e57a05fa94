/*
 * Binds the five child views of the edit_photobook_item_title layout to typed final fields. The
 * inflate overloads inflate that layout and then call bind, and callers may also call bind on a
 * view they inflated themselves. bind is the only path to the private constructor, so every
 * instance has all five views present. Fields never change after construction.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPhotobookItemTitleBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout; bind performs that cast, so any other root type
   * fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView editPhotobookItemTitle;

  @NonNull
  public final ImageView editPhotobookItemTitleArea;

  @NonNull
  public final FrameLayout editPhotobookItemTitleContent;

  @NonNull
  public final ImageButton editPhotobookItemTitleDelete;

  /**
   * Last in the lookup order, so bind reports it as missing only when all four earlier lookups
   * succeeded.
   */
  @NonNull
  public final ImageView editPhotobookItemTitleEmpty;

  private EditPhotobookItemTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView editPhotobookItemTitle, @NonNull ImageView editPhotobookItemTitleArea,
      @NonNull FrameLayout editPhotobookItemTitleContent,
      @NonNull ImageButton editPhotobookItemTitleDelete, @NonNull ImageView editPhotobookItemTitleEmpty) {
    this.rootView = rootView;
    this.editPhotobookItemTitle = editPhotobookItemTitle;
    this.editPhotobookItemTitleArea = editPhotobookItemTitleArea;
    this.editPhotobookItemTitleContent = editPhotobookItemTitleContent;
    this.editPhotobookItemTitleDelete = editPhotobookItemTitleDelete;
    this.editPhotobookItemTitleEmpty = editPhotobookItemTitleEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static EditPhotobookItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotobookItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attach forced off;
    // attaching, when asked for, happens in the next step so that one root reaches bind.
    View root = inflater.inflate(R.layout.edit_photobook_item_title, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotobookItemTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.edit_photobook_item_title;
      TextView editPhotobookItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitle == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_title_area;
      ImageView editPhotobookItemTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitleArea == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_title_content;
      FrameLayout editPhotobookItemTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitleContent == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_title_delete;
      ImageButton editPhotobookItemTitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitleDelete == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_title_empty;
      ImageView editPhotobookItemTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitleEmpty == null) {
        break missingId;
      }

      // Runs only after every lookup has returned non-null; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new EditPhotobookItemTitleBinding((FrameLayout) rootView, editPhotobookItemTitle,
          editPhotobookItemTitleArea, editPhotobookItemTitleContent, editPhotobookItemTitleDelete,
          editPhotobookItemTitleEmpty);
    }
    // id holds the first id whose lookup failed. If the title and the empty image are both absent,
    // the message names edit_photobook_item_title, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
