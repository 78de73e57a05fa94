/*
 * Wraps the views of the reorder_cart layout: a FrameLayout root holding a button, a RecyclerView
 * and a ProgressBar. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each child by id and builds the holder only once all three are found. Callers then
 * reach the widgets through the final public fields and getRoot.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class ReorderCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button reorderCartButton;

  @NonNull
  public final RecyclerView reorderProductsList;

  @NonNull
  public final ProgressBar reorderProgressBar;

  private ReorderCartBinding(@NonNull FrameLayout rootView, @NonNull Button reorderCartButton,
      @NonNull RecyclerView reorderProductsList, @NonNull ProgressBar reorderProgressBar) {
    this.rootView = rootView;
    this.reorderCartButton = reorderCartButton;
    this.reorderProductsList = reorderProductsList;
    this.reorderProgressBar = reorderProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReorderCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReorderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params to the new
    // root. Attaching happens on the next lines, and those need a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.reorder_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReorderCartBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, and a null result breaks out of this labelled
    // block. The code after the block can then name the first id that was absent; if any lookup
    // fails, none of the later ones run.
    missingId: {
      id = R.id.reorder_cart_button;
      Button reorderCartButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderCartButton == null) {
        break missingId;
      }

      id = R.id.reorder_products_list;
      RecyclerView reorderProductsList = ViewBindings.findChildViewById(rootView, id);
      if (reorderProductsList == null) {
        break missingId;
      }

      id = R.id.reorder_progress_bar;
      ProgressBar reorderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reorderProgressBar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ReorderCartBinding((FrameLayout) rootView, reorderCartButton, reorderProductsList,
          reorderProgressBar);
    }
    // getResourceName returns the full package:type/entry form, so a missing progress bar is
    // reported with a name ending in id/reorder_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
