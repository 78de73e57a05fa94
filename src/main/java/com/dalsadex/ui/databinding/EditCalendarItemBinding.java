/*
 * Holds typed references to the views of the edit_calendar_item layout: a FrameLayout root with
 * two FrameLayout containers and one ImageView. It looks up the same three IDs as
 * EditCalendarDeskItemBinding but inflates a different layout resource. bind either returns a
 * binding with every field set or throws an exception naming the first ID it cannot find.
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

public final class EditCalendarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout editCalendarItemContent;

  @NonNull
  public final FrameLayout editCalendarItemImageContent;

  @NonNull
  public final ImageView editCalendarItemPreview;

  /**
   * Called only from bind once all three children are found, so no argument is null.
   */
  private EditCalendarItemBinding(@NonNull FrameLayout rootView,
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
  public static EditCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters, so the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the step below, so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.edit_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCalendarItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the first ID whose lookup returned null. Later lookups are skipped, so
    // only one missing view is ever reported.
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

      // Casting the root to FrameLayout throws a ClassCastException if bind is given a different
      // root type.
      return new EditCalendarItemBinding((FrameLayout) rootView, editCalendarItemContent,
          editCalendarItemImageContent, editCalendarItemPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
