/*
 * Binds the walkthrough_item layout, a FrameLayout holding an image and two TextViews, to typed
 * fields. Either inflate method builds the tree and passes the root to bind. bind looks up the
 * image, the description and the title in that order and builds the instance only when all three
 * exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class WalkthroughItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView walkthroughItemBg;

  @NonNull
  public final TextView walkthroughItemDescription;

  @NonNull
  public final TextView walkthroughItemTitle;

  private WalkthroughItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView walkthroughItemBg,
      @NonNull TextView walkthroughItemDescription, @NonNull TextView walkthroughItemTitle) {
    this.rootView = rootView;
    this.walkthroughItemBg = walkthroughItemBg;
    this.walkthroughItemDescription = walkthroughItemDescription;
    this.walkthroughItemTitle = walkthroughItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkthroughItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkthroughItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects rather than
    // the parent.
    View root = inflater.inflate(R.layout.walkthrough_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkthroughItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background image is looked up first, so its ID is the one reported when several
      // children are absent.
      id = R.id.walkthrough_item_bg;
      ImageView walkthroughItemBg = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughItemBg == null) {
        break missingId;
      }

      id = R.id.walkthrough_item_description;
      TextView walkthroughItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughItemDescription == null) {
        break missingId;
      }

      id = R.id.walkthrough_item_title;
      TextView walkthroughItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughItemTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a FrameLayout.
      return new WalkthroughItemBinding((FrameLayout) rootView, walkthroughItemBg,
          walkthroughItemDescription, walkthroughItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
