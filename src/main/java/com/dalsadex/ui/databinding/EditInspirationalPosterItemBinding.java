/*
 * Binds the edit_inspirational_poster_item layout: a FrameLayout root holding a single
 * ExtEditText. The inflate methods build the view tree and hand its root to bind. bind looks up
 * the one child and throws with its resource name if it is absent, so a constructed instance
 * always holds both views.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;
import com.dalsadex.view.ExtEditText;

public final class EditInspirationalPosterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtEditText editInspirationalPosterTitle;

  /**
   * Only bind calls this, once the title lookup has returned a view.
   */
  private EditInspirationalPosterItemBinding(@NonNull FrameLayout rootView,
      @NonNull ExtEditText editInspirationalPosterTitle) {
    this.rootView = rootView;
    this.editInspirationalPosterTitle = editInspirationalPosterTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInspirationalPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false produce a root that is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInspirationalPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind while the parent supplies layout
    // params; addView attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_inspirational_poster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditInspirationalPosterItemBinding bind(@NonNull View rootView) {
    // The child view is required; its id is reported when missing.
    int id;
    missingId: {
      id = R.id.edit_inspirational_poster_title;
      // findChildViewById searches below rootView, and a view of another class with this id throws
      // ClassCastException on assignment.
      ExtEditText editInspirationalPosterTitle = ViewBindings.findChildViewById(rootView, id);
      if (editInspirationalPosterTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new EditInspirationalPosterItemBinding((FrameLayout) rootView,
          editInspirationalPosterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
