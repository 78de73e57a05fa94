/*
 * Inflates or wraps the home_cart layout and holds typed references to its views: a FrameLayout
 * root and a nested binding for the empty-cart child. Both inflate overloads end in bind. bind
 * finds the child by id, binds it through HomeCartEmptyViewBinding, and throws a
 * NullPointerException naming the id when it is absent.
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

public final class HomeCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomeCartEmptyViewBinding homeCartEmptyView;

  private HomeCartBinding(@NonNull FrameLayout rootView,
      @NonNull HomeCartEmptyViewBinding homeCartEmptyView) {
    this.rootView = rootView;
    this.homeCartEmptyView = homeCartEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for root; attaching is
    // left to the check below. If attachToParent is true and parent is null, parent.addView
    // throws.
    View root = inflater.inflate(R.layout.home_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCartBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_cart_empty_view;
      View homeCartEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (homeCartEmptyView == null) {
        break missingId;
      }
      HomeCartEmptyViewBinding binding_homeCartEmptyView = HomeCartEmptyViewBinding.bind(homeCartEmptyView);

      // The cast expects the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new HomeCartBinding((FrameLayout) rootView, binding_homeCartEmptyView);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into text of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
