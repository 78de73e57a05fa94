/*
 * Binds the select_layout_item layout, a FrameLayout root with one required child, found by the id
 * select_layout_item. The inflate overloads inflate the layout detached, attach it only on
 * request, and pass it to bind. With only one lookup, bind checks it inline and throws a
 * NullPointerException naming the id if it is missing.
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

public final class SelectLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View selectLayoutItem;

  private SelectLayoutItemBinding(@NonNull FrameLayout rootView, @NonNull View selectLayoutItem) {
    this.rootView = rootView;
    this.selectLayoutItem = selectLayoutItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent contributes layout params only; false defers attaching to the next step.
    View root = inflater.inflate(R.layout.select_layout_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLayoutItemBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the lookup and its failure are handled
    // directly.
    int id = R.id.select_layout_item;
    // Searches below rootView only, so the root's own id does not satisfy this lookup.
    View selectLayoutItem = ViewBindings.findChildViewById(rootView, id);
    if (selectLayoutItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws a ClassCastException if the root is not a FrameLayout.
    return new SelectLayoutItemBinding((FrameLayout) rootView, selectLayoutItem);
  }
}
