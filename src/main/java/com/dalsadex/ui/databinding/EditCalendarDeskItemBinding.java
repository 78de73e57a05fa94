/*
 * Holds typed references to the views of the edit_calendar_desk_item layout: a FrameLayout root,
 * two nested FrameLayouts and one ImageView. inflate creates the tree and delegates to bind. bind
 * checks the three children in order and yields either a binding with all fields set or an
 * exception naming the first missing ID.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditCalendarDeskItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout editCalendarItemContent;

  @NonNull
  public final FrameLayout editCalendarItemImageContent;

  @NonNull
  public final ImageView editCalendarItemPreview;

  /**
   * Reached only from bind after every child has been found, so each argument is non-null.
   */
  private EditCalendarDeskItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout editCalendarItemContent,
      @NonNull FrameLayout editCalendarItemImageContent,
      @NonNull ImageView editCalendarItemPreview) {
    this.rootView = rootView;
    this.editCalendarItemContent = editCalendarItemContent;
    this.editCalendarItemImageContent = editCalendarItemImageContent;
    this.editCalendarItemPreview = editCalendarItemPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCalendarDeskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCalendarDeskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here. Adding the root is
    // a separate step, so the method can still return a binding for the inflated root.
    View root = inflater.inflate(R.layout.edit_calendar_desk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCalendarDeskItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is reassigned before each lookup, the break reports whichever view failed first.
    // With the image container absent, id stays at R.id.edit_calendar_item_image_content and the
    // preview is never searched.
    missingId: {
      id = R.id.edit_calendar_item_content;
      FrameLayout editCalendarItemContent = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarItemContent == null) {
        break missingId;
      }

      id = R.id.edit_calendar_item_image_content;
      FrameLayout editCalendarItemImageContent = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarItemImageContent == null) {
        break missingId;
      }

      id = R.id.edit_calendar_item_preview;
      ImageView editCalendarItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarItemPreview == null) {
        break missingId;
      }

      return new EditCalendarDeskItemBinding((FrameLayout) rootView, editCalendarItemContent,
          editCalendarItemImageContent, editCalendarItemPreview);
    }
    // The resource name is looked up only on the failure path, so a successful bind never touches
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
