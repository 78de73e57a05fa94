/*
 * Holds typed references to the views of the edit_calendar_cover_item layout: a LinearLayout root,
 * two FrameLayout containers, two ImageViews and one Button. Both inflate methods build the view
 * tree and pass its root to bind. bind looks up each child by ID in a fixed order and either
 * returns a binding with every field set or throws an exception naming the first ID it could not
 * find.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditCalendarCoverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout editCalendarCoverContent;

  @NonNull
  public final FrameLayout editCalendarCoverItems;

  @NonNull
  public final ImageView editCalendarCoverLayoutDelete;

  @NonNull
  public final ImageView editCalendarCoverPreview;

  @NonNull
  public final Button editCalendarCoverShuffle;

  /**
   * Private so that bind is the only way to create an instance, which is what guarantees that no
   * field is ever null.
   */
  private EditCalendarCoverItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout editCalendarCoverContent, @NonNull FrameLayout editCalendarCoverItems,
      @NonNull ImageView editCalendarCoverLayoutDelete, @NonNull ImageView editCalendarCoverPreview,
      @NonNull Button editCalendarCoverShuffle) {
    this.rootView = rootView;
    this.editCalendarCoverContent = editCalendarCoverContent;
    this.editCalendarCoverItems = editCalendarCoverItems;
    this.editCalendarCoverLayoutDelete = editCalendarCoverLayoutDelete;
    this.editCalendarCoverPreview = editCalendarCoverPreview;
    this.editCalendarCoverShuffle = editCalendarCoverShuffle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCalendarCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCalendarCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot fixed to false lets the parent supply layout parameters while
    // still returning the layout's own root. A true attachToParent then needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.edit_calendar_cover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCalendarCoverItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id holding the first missing
    // view and the later IDs are never checked.
    missingId: {
      id = R.id.edit_calendar_cover_content;
      FrameLayout editCalendarCoverContent = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarCoverContent == null) {
        break missingId;
      }

      id = R.id.edit_calendar_cover_items;
      FrameLayout editCalendarCoverItems = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarCoverItems == null) {
        break missingId;
      }

      id = R.id.edit_calendar_cover_layout_delete;
      ImageView editCalendarCoverLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarCoverLayoutDelete == null) {
        break missingId;
      }

      id = R.id.edit_calendar_cover_preview;
      ImageView editCalendarCoverPreview = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarCoverPreview == null) {
        break missingId;
      }

      id = R.id.edit_calendar_cover_shuffle;
      Button editCalendarCoverShuffle = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarCoverShuffle == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout fails
      // with a ClassCastException rather than the missing-ID error.
      return new EditCalendarCoverItemBinding((LinearLayout) rootView, editCalendarCoverContent,
          editCalendarCoverItems, editCalendarCoverLayoutDelete, editCalendarCoverPreview,
          editCalendarCoverShuffle);
    }
    // getResourceName turns the number into its package:type/entry form. If only the shuffle
    // button were absent, the message would end in id/edit_calendar_cover_shuffle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
