/*
 * Holds typed references to the views of the edit_calendar_creator layout, whose root is a
 * DragViewLayout holding a BottomNavigationView, a LinearLayout and a RecyclerView. inflate builds
 * the tree and delegates to bind, which resolves the three children in order and throws on the
 * first one that is absent. The finished binding is immutable.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalsadex.ui.R;
import com.dalsadex.view.DragViewLayout;

public final class EditCalendarCreatorBinding implements ViewBinding {
  /**
   * Typed as DragViewLayout so that getRoot returns that type directly and callers need no cast.
   */
  @NonNull
  private final DragViewLayout rootView;

  @NonNull
  public final BottomNavigationView editCalendarActions;

  @NonNull
  public final LinearLayout editCalendarActionsContent;

  @NonNull
  public final RecyclerView editCalendarPages;

  private EditCalendarCreatorBinding(@NonNull DragViewLayout rootView,
      @NonNull BottomNavigationView editCalendarActions,
      @NonNull LinearLayout editCalendarActionsContent, @NonNull RecyclerView editCalendarPages) {
    this.rootView = rootView;
    this.editCalendarActions = editCalendarActions;
    this.editCalendarActionsContent = editCalendarActionsContent;
    this.editCalendarPages = editCalendarPages;
  }

  @Override
  @NonNull
  public DragViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCalendarCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout parameters until the caller adds getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCalendarCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than the parent, because attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.edit_calendar_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCalendarCreatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still holding that view's ID. For instance, a missing
    // RecyclerView leaves id equal to R.id.edit_calendar_pages after both earlier lookups have
    // succeeded.
    missingId: {
      id = R.id.edit_calendar_actions;
      BottomNavigationView editCalendarActions = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarActions == null) {
        break missingId;
      }

      id = R.id.edit_calendar_actions_content;
      LinearLayout editCalendarActionsContent = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarActionsContent == null) {
        break missingId;
      }

      id = R.id.edit_calendar_pages;
      RecyclerView editCalendarPages = ViewBindings.findChildViewById(rootView, id);
      if (editCalendarPages == null) {
        break missingId;
      }

      // Casting the root to DragViewLayout throws a ClassCastException if bind is given a root of
      // another type.
      return new EditCalendarCreatorBinding((DragViewLayout) rootView, editCalendarActions,
          editCalendarActionsContent, editCalendarPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
