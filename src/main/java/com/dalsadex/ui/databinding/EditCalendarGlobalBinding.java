/*
 * Holds typed references to the views of the edit_calendar_global layout: a FrameLayout root with
 * a RecyclerView and a Button. inflate builds the tree and hands it to bind, which finds both
 * children by ID in order and throws an exception naming the first one missing.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditCalendarGlobalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView editCalendarPages;

  @NonNull
  public final Button editCalendarSave;

  private EditCalendarGlobalBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView editCalendarPages, @NonNull Button editCalendarSave) {
    this.rootView = rootView;
    this.editCalendarPages = editCalendarPages;
    this.editCalendarSave = editCalendarSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCalendarGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCalendarGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_calendar_global, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCalendarGlobalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only two lookups, id on the failure path is R.id.edit_calendar_pages, or
    // R.id.edit_calendar_save if the list was found.
    missingId: {
      id = R.id.edit_calendar_pages;
      RecyclerView editCalendarPages = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarPages == null) {
        break missingId;
      }

      id = R.id.edit_calendar_save;
      Button editCalendarSave = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarSave == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a FrameLayout raises a ClassCastException
      // instead of the missing-view error.
      return new EditCalendarGlobalBinding((FrameLayout) rootView, editCalendarPages,
          editCalendarSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
