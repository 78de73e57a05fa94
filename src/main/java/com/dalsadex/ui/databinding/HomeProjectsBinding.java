/*
 * Wraps the home_projects layout in a typed object. It holds a LinearLayout root, a toolbar, a
 * RecyclerView and the views named for the empty state. inflate builds the view tree and passes
 * its root to bind. bind resolves each view by id in a fixed order and returns an instance only
 * when all six are found. Otherwise it throws, naming the first id it could not find.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalsadex.ui.R;

public final class HomeProjectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button homeProjectsEmptyAddProductsButton;

  @NonNull
  public final TextView homeProjectsEmptySubtitle;

  @NonNull
  public final TextView homeProjectsEmptyTitle;

  @NonNull
  public final LinearLayout homeProjectsEmptyView;

  @NonNull
  public final RecyclerView homeProjectsRecyclerView;

  @NonNull
  public final MaterialToolbar homeToolbar;

  private HomeProjectsBinding(@NonNull LinearLayout rootView,
      @NonNull Button homeProjectsEmptyAddProductsButton,
      @NonNull TextView homeProjectsEmptySubtitle, @NonNull TextView homeProjectsEmptyTitle,
      @NonNull LinearLayout homeProjectsEmptyView, @NonNull RecyclerView homeProjectsRecyclerView,
      @NonNull MaterialToolbar homeToolbar) {
    this.rootView = rootView;
    this.homeProjectsEmptyAddProductsButton = homeProjectsEmptyAddProductsButton;
    this.homeProjectsEmptySubtitle = homeProjectsEmptySubtitle;
    this.homeProjectsEmptyTitle = homeProjectsEmptyTitle;
    this.homeProjectsEmptyView = homeProjectsEmptyView;
    this.homeProjectsRecyclerView = homeProjectsRecyclerView;
    this.homeToolbar = homeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no layout params from a container and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind needs.
    // Attaching happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProjectsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any check below skips the return. Control goes to the throw, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.home_projects_empty_add_products_button;
      Button homeProjectsEmptyAddProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (homeProjectsEmptyAddProductsButton == null) {
        break missingId;
      }

      id = R.id.home_projects_empty_subtitle;
      TextView homeProjectsEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeProjectsEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.home_projects_empty_title;
      TextView homeProjectsEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeProjectsEmptyTitle == null) {
        break missingId;
      }

      id = R.id.home_projects_empty_view;
      LinearLayout homeProjectsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (homeProjectsEmptyView == null) {
        break missingId;
      }

      id = R.id.home_projects_recycler_view;
      RecyclerView homeProjectsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeProjectsRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      MaterialToolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A root of another type throws ClassCastException here,
      // after all six child lookups have succeeded.
      return new HomeProjectsBinding((LinearLayout) rootView, homeProjectsEmptyAddProductsButton,
          homeProjectsEmptySubtitle, homeProjectsEmptyTitle, homeProjectsEmptyView,
          homeProjectsRecyclerView, homeToolbar);
    }
    // For example, if only home_toolbar is missing, the first five lookups pass and the message
    // names the home_toolbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
