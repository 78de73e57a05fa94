/*
 * Inflates or wraps home_main_warmzone_item and holds a CardView placeholder and a ViewPager found
 * under a FrameLayout root. The inflate overloads create the view and pass it to bind. bind looks
 * up the placeholder first and then the pager, returning a binding only when both exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalsadex.ui.R;

public final class HomeMainWarmzoneItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView homeMainWarmzoneItemPlaceholder;

  @NonNull
  public final ViewPager homeMainWarmzoneViewpagerItem;

  private HomeMainWarmzoneItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView homeMainWarmzoneItemPlaceholder,
      @NonNull ViewPager homeMainWarmzoneViewpagerItem) {
    this.rootView = rootView;
    this.homeMainWarmzoneItemPlaceholder = homeMainWarmzoneItemPlaceholder;
    this.homeMainWarmzoneViewpagerItem = homeMainWarmzoneViewpagerItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainWarmzoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainWarmzoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done below and throws
    // when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.home_main_warmzone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainWarmzoneItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break skips the remaining lookup and keeps id at the failed one. For example, with no
    // placeholder, id stays at R.id.home_main_warmzone_item_placeholder and the pager is never
    // searched for.
    missingId: {
      id = R.id.home_main_warmzone_item_placeholder;
      CardView homeMainWarmzoneItemPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (homeMainWarmzoneItemPlaceholder == null) {
        break missingId;
      }

      id = R.id.home_main_warmzone_viewpager_item;
      // A view with this id that is not a ViewPager throws ClassCastException at this assignment,
      // not the missing-view exception.
      ViewPager homeMainWarmzoneViewpagerItem = ViewBindings.findChildViewById(rootView, id);
      if (homeMainWarmzoneViewpagerItem == null) {
        break missingId;
      }

      // Both lookups passed; the root cast expects a FrameLayout.
      return new HomeMainWarmzoneItemBinding((FrameLayout) rootView, homeMainWarmzoneItemPlaceholder,
          homeMainWarmzoneViewpagerItem);
    }
    // Converts the failing id into text of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
