/*
 * Binds the edit_framed_print layout: it holds typed references to the root ConstraintLayout, two
 * ImageViews and a FrameLayout. Both inflate methods funnel into bind, and callers with an already
 * inflated view can call bind directly. bind looks up each child by id and fails on the first one
 * that is absent. The private constructor is only reached after every lookup succeeds, so every
 * field of an instance is set.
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

public final class EditFramedPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editFramedPrintBorder;

  @NonNull
  public final FrameLayout editFramedPrintContent;

  @NonNull
  public final ImageView editFramedPrintLayoutDelete;

  /**
   * Only bind calls this, and only once all three lookups have succeeded.
   */
  private EditFramedPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editFramedPrintBorder, @NonNull FrameLayout editFramedPrintContent,
      @NonNull ImageView editFramedPrintLayoutDelete) {
    this.rootView = rootView;
    this.editFramedPrintBorder = editFramedPrintBorder;
    this.editFramedPrintContent = editFramedPrintContent;
    this.editFramedPrintLayoutDelete = editFramedPrintLayoutDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFramedPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFramedPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attachToRoot is false so the
    // layout's own root comes back for bind; attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_framed_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFramedPrintBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    // A break skips the return and leaves id holding the lookup that failed; for example, if the
    // content FrameLayout is absent, id is R.id.edit_framed_print_content when the throw below
    // runs.
    missingId: {
      id = R.id.edit_framed_print_border;
      ImageView editFramedPrintBorder = ViewBindings.findChildViewById(rootView, id);
      if (editFramedPrintBorder == null) {
        break missingId;
      }

      id = R.id.edit_framed_print_content;
      FrameLayout editFramedPrintContent = ViewBindings.findChildViewById(rootView, id);
      if (editFramedPrintContent == null) {
        break missingId;
      }

      id = R.id.edit_framed_print_layout_delete;
      ImageView editFramedPrintLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (editFramedPrintLayoutDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new EditFramedPrintBinding((ConstraintLayout) rootView, editFramedPrintBorder,
          editFramedPrintContent, editFramedPrintLayoutDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
