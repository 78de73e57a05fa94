/*
 * Binds the walkthrough layout to typed fields: a pager, its tab indicator and two buttons, plus
 * the root FrameLayout, which is exposed a second time as the background field. Inflation hands
 * the root to bind. bind checks the four children in order and throws a NullPointerException
 * naming the first absent ID.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalsadex.ui.R;

public final class WalkthroughBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView rather than to a separate child, because bind assigns
   * the root to both.
   */
  @NonNull
  public final FrameLayout walkthroughBackground;

  @NonNull
  public final Button walkthroughNext;

  @NonNull
  public final ViewPager walkthroughPager;

  @NonNull
  public final TabLayout walkthroughPagerIndicatorTabLayout;

  @NonNull
  public final Button walkthroughSkip;

  private WalkthroughBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout walkthroughBackground, @NonNull Button walkthroughNext,
      @NonNull ViewPager walkthroughPager,
      @NonNull TabLayout walkthroughPagerIndicatorTabLayout, @NonNull Button walkthroughSkip) {
    this.rootView = rootView;
    this.walkthroughBackground = walkthroughBackground;
    this.walkthroughNext = walkthroughNext;
    this.walkthroughPager = walkthroughPager;
    this.walkthroughPagerIndicatorTabLayout = walkthroughPagerIndicatorTabLayout;
    this.walkthroughSkip = walkthroughSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.walkthrough, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkthroughBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the background, so no lookup is needed; the cast runs before any
      // ID is checked, so a root that is not a FrameLayout fails with a ClassCastException even if
      // every child exists.
      FrameLayout walkthroughBackground = (FrameLayout) rootView;
      id = R.id.walkthrough_next;
      Button walkthroughNext = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughNext == null) {
        break missingId;
      }
      id = R.id.walkthrough_pager;
      ViewPager walkthroughPager = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughPager == null) {
        break missingId;
      }
      // Checked after the pager; bind only stores the ViewPager and TabLayout and does not link
      // the two.
      id = R.id.walkthrough_pager_indicator_tab_layout;
      TabLayout walkthroughPagerIndicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughPagerIndicatorTabLayout == null) {
        break missingId;
      }
      id = R.id.walkthrough_skip;
      Button walkthroughSkip = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughSkip == null) {
        break missingId;
      }
      return new WalkthroughBinding((FrameLayout) rootView, walkthroughBackground, walkthroughNext,
          walkthroughPager, walkthroughPagerIndicatorTabLayout, walkthroughSkip);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
