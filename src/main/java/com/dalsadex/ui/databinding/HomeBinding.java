/*
 * Wraps the home layout: a FrameLayout root, also exposed as base, holding a bottom navigation
 * bar, a logo image, a tab content frame, a material toolbar and an included preloader. bind casts
 * the root, then looks up the other views by id in declaration order. It throws a
 * NullPointerException naming the first one missing and wraps the included preloader in its own
 * PreloaderBinding. inflate creates the layout and routes it through bind, so every field of a
 * returned instance is set.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalsadex.ui.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout base;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView homeLogoImageview;

  /**
   * A binding built from the view with id home_preloader, not the view itself.
   */
  @NonNull
  public final PreloaderBinding homePreloader;

  @NonNull
  public final FrameLayout homeTabContent;

  @NonNull
  public final MaterialToolbar homeToolbar;

  private HomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout base,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageView homeLogoImageview,
      @NonNull PreloaderBinding homePreloader, @NonNull FrameLayout homeTabContent,
      @NonNull MaterialToolbar homeToolbar) {
    this.rootView = rootView;
    this.base = base;
    this.bottomNavigation = bottomNavigation;
    this.homeLogoImageview = homeLogoImageview;
    this.homePreloader = homePreloader;
    this.homeTabContent = homeTabContent;
    this.homeToolbar = homeToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // base comes from the root before any lookup, so a missing-view error never names it. A root
      // of another type throws ClassCastException here.
      FrameLayout base = (FrameLayout) rootView;

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.home_logo_imageview;
      ImageView homeLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeLogoImageview == null) {
        break missingId;
      }

      id = R.id.home_preloader;
      View homePreloader = ViewBindings.findChildViewById(rootView, id);
      if (homePreloader == null) {
        break missingId;
      }
      // The included root is found as a plain View, and only its binding is stored.
      PreloaderBinding binding_homePreloader = PreloaderBinding.bind(homePreloader);

      id = R.id.home_tab_content;
      FrameLayout homeTabContent = ViewBindings.findChildViewById(rootView, id);
      if (homeTabContent == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      MaterialToolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      return new HomeBinding((FrameLayout) rootView, base, bottomNavigation, homeLogoImageview,
          binding_homePreloader, homeTabContent, homeToolbar);
    }
    // id still holds the failed lookup, and its name goes into the message. For example, it is
    // home_toolbar when every view but the toolbar exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
