/*
 * Holds typed references to the views of the edit_canvas layout: a ConstraintLayout root holding a
 * CardView, a FrameLayout and an ImageView. inflate builds the tree and delegates to bind, which
 * finds the three children by ID in order and throws an exception naming the first missing one.
 * Otherwise bind returns a binding whose fields never change.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditCanvasBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView editCanvasContent;

  @NonNull
  public final FrameLayout editCanvasItemsContent;

  @NonNull
  public final ImageView editCanvasLayoutDelete;

  private EditCanvasBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView editCanvasContent, @NonNull FrameLayout editCanvasItemsContent,
      @NonNull ImageView editCanvasLayoutDelete) {
    this.rootView = rootView;
    this.editCanvasContent = editCanvasContent;
    this.editCanvasItemsContent = editCanvasItemsContent;
    this.editCanvasLayoutDelete = editCanvasLayoutDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_canvas, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCanvasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, on a break, it names the missing child. If only the
    // delete icon is absent, id ends as R.id.edit_canvas_layout_delete.
    missingId: {
      id = R.id.edit_canvas_content;
      CardView editCanvasContent = ViewBindings.findChildViewById(rootView, id);
      if (editCanvasContent == null) {
        break missingId;
      }

      id = R.id.edit_canvas_items_content;
      FrameLayout editCanvasItemsContent = ViewBindings.findChildViewById(rootView, id);
      if (editCanvasItemsContent == null) {
        break missingId;
      }

      id = R.id.edit_canvas_layout_delete;
      ImageView editCanvasLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (editCanvasLayoutDelete == null) {
        break missingId;
      }

      return new EditCanvasBinding((ConstraintLayout) rootView, editCanvasContent,
          editCanvasItemsContent, editCanvasLayoutDelete);
    }
    // The numeric ID is turned into its package:type/entry name, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
