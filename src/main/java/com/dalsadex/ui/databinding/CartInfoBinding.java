/*
 * Binds the cart_info layout: a FrameLayout root with one required TextView child, cart_items.
 * inflate builds the tree, and bind looks up that child, failing with its resource name when it is
 * absent.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class CartInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once in the constructor. It is non-null whenever a binding exists, since bind throws
   * instead of passing null.
   */
  @NonNull
  public final TextView cartItems;

  private CartInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView cartItems) {
    this.rootView = rootView;
    this.cartItems = cartItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cart_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartInfoBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.cart_items;
      TextView cartItems = ViewBindings.findChildViewById(rootView, id);
      if (cartItems == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only at run time; any other root type throws
      // ClassCastException.
      return new CartInfoBinding((FrameLayout) rootView, cartItems);
    }
    // id can only be cart_items here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
