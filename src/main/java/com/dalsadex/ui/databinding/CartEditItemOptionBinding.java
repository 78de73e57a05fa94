/*
 * Binds the cart_edit_item_option layout, whose root is a single TextView with no children to look
 * up; bind checks for null, casts the root and wraps it.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsadex.ui.R;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class CartEditItemOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CartEditItemOptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  /**
   * The binding's only view: it returns the root TextView itself, and no other view is held.
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartEditItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartEditItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only shapes layout params; true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.cart_edit_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartEditItemOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new CartEditItemOptionBinding((TextView) rootView);
  }
}
