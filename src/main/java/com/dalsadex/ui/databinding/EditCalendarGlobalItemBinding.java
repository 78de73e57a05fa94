/*
 * Holds typed references to the views of the edit_calendar_global_item layout: a LinearLayout root
 * holding a FrameLayout, an ImageView and a TextView. inflate builds the tree and passes it to
 * bind. bind resolves the three children in order and either returns a binding whose fields are
 * all set or throws an exception naming the first absent ID.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditCalendarGlobalItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which fixes its type as LinearLayout for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout editCalendarItemContent;

  @NonNull
  public final ImageView editCalendarItemImage;

  @NonNull
  public final TextView editCalendarItemTitle;

  private EditCalendarGlobalItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout editCalendarItemContent, @NonNull ImageView editCalendarItemImage,
      @NonNull TextView editCalendarItemTitle) {
    this.rootView = rootView;
    this.editCalendarItemContent = editCalendarItemContent;
    this.editCalendarItemImage = editCalendarItemImage;
    this.editCalendarItemTitle = editCalendarItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCalendarGlobalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCalendarGlobalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root even when a parent is given, so
    // bind always receives the item's own LinearLayout.
    View root = inflater.inflate(R.layout.edit_calendar_global_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCalendarGlobalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ID is written to id before each search, so after a break it names the missing view. A
    // layout lacking only the title leaves id at R.id.edit_calendar_item_title.
    missingId: {
      id = R.id.edit_calendar_item_content;
      FrameLayout editCalendarItemContent = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarItemContent == null) {
        break missingId;
      }

      id = R.id.edit_calendar_item_image;
      ImageView editCalendarItemImage = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarItemImage == null) {
        break missingId;
      }

      id = R.id.edit_calendar_item_title;
      TextView editCalendarItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarItemTitle == null) {
        break missingId;
      }

      return new EditCalendarGlobalItemBinding((LinearLayout) rootView, editCalendarItemContent,
          editCalendarItemImage, editCalendarItemTitle);
    }
    // getResourceName gives the package:type/entry form of the ID, which is appended to the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
