/*
 * Binds the edit_poster layout, giving typed access to a poster's content frames, its border image
 * with a glass overlay, and a delete control. inflate creates the ConstraintLayout tree and calls
 * bind. bind looks up six children one after another and aborts with a named error at the first
 * gap, so only a fully resolved set reaches the private constructor.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPosterBinding implements ViewBinding {
  /**
   * Not among the six looked-up fields; bind supplies it by casting its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editPosterBorder;

  @NonNull
  public final FrameLayout editPosterBorderContent;

  @NonNull
  public final ImageView editPosterBorderGlass;

  @NonNull
  public final FrameLayout editPosterContent;

  @NonNull
  public final FrameLayout editPosterFrameContent;

  @NonNull
  public final ImageView editPosterLayoutDelete;

  /**
   * Private, so bind is the sole way to obtain an instance, and the non-null contract holds for
   * every field.
   */
  private EditPosterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editPosterBorder,
      @NonNull FrameLayout editPosterBorderContent, @NonNull ImageView editPosterBorderGlass,
      @NonNull FrameLayout editPosterContent, @NonNull FrameLayout editPosterFrameContent,
      @NonNull ImageView editPosterLayoutDelete) {
    this.rootView = rootView;
    this.editPosterBorder = editPosterBorder;
    this.editPosterBorderContent = editPosterBorderContent;
    this.editPosterBorderGlass = editPosterBorderGlass;
    this.editPosterContent = editPosterContent;
    this.editPosterFrameContent = editPosterFrameContent;
    this.editPosterLayoutDelete = editPosterLayoutDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is attached to parent only when attachToParent is true; otherwise
   * the caller adds it.
   */
  @NonNull
  public static EditPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would make it return parent instead of the layout root, which bind
    // needs to cast as ConstraintLayout.
    View root = inflater.inflate(R.layout.edit_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPosterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit without nested conditions;
    // leaving the block by break means a lookup failed.
    missingId: {
      id = R.id.edit_poster_border;
      ImageView editPosterBorder = ViewBindings.findChildViewById(rootView, id);
      if (editPosterBorder == null) {
        break missingId;
      }

      id = R.id.edit_poster_border_content;
      FrameLayout editPosterBorderContent = ViewBindings.findChildViewById(rootView, id);
      if (editPosterBorderContent == null) {
        break missingId;
      }

      id = R.id.edit_poster_border_glass;
      ImageView editPosterBorderGlass = ViewBindings.findChildViewById(rootView, id);
      if (editPosterBorderGlass == null) {
        break missingId;
      }

      id = R.id.edit_poster_content;
      FrameLayout editPosterContent = ViewBindings.findChildViewById(rootView, id);
      if (editPosterContent == null) {
        break missingId;
      }

      id = R.id.edit_poster_frame_content;
      FrameLayout editPosterFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (editPosterFrameContent == null) {
        break missingId;
      }

      id = R.id.edit_poster_layout_delete;
      ImageView editPosterLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (editPosterLayoutDelete == null) {
        break missingId;
      }

      // The root cast is unchecked until here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all six lookups succeeded.
      return new EditPosterBinding((ConstraintLayout) rootView, editPosterBorder,
          editPosterBorderContent, editPosterBorderGlass, editPosterContent, editPosterFrameContent,
          editPosterLayoutDelete);
    }
    // Example: if edit_poster_border_glass is absent, lookups stop there after border and border
    // content pass, and content, frame content and delete are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
