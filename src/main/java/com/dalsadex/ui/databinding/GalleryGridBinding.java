/*
 * Wraps the gallery_grid layout, whose LinearLayout root holds a RecyclerView grid, a content
 * frame, an error frame, an empty-state text and a progress bar. inflate creates the layout and
 * passes it to bind. bind finds all five children by id and fails with a NullPointerException
 * naming the first one absent. bind can also be called directly on a view already inflated from
 * this layout, and the final fields are set once there.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class GalleryGridBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns, used to place the whole tree into a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout galleryErrorContent;

  @NonNull
  public final RecyclerView galleryGrid;

  @NonNull
  public final FrameLayout galleryGridContent;

  @NonNull
  public final TextView galleryGridEmpty;

  @NonNull
  public final ProgressBar galleryGridPreloader;

  private GalleryGridBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout galleryErrorContent, @NonNull RecyclerView galleryGrid,
      @NonNull FrameLayout galleryGridContent, @NonNull TextView galleryGridEmpty,
      @NonNull ProgressBar galleryGridPreloader) {
    this.rootView = rootView;
    this.galleryErrorContent = galleryErrorContent;
    this.galleryGrid = galleryGrid;
    this.galleryGridContent = galleryGridContent;
    this.galleryGridEmpty = galleryGridEmpty;
    this.galleryGridPreloader = galleryGridPreloader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so inflate returns the layout root
    // itself and bind can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.gallery_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryGridBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, it is gallery_grid when the RecyclerView is missing but gallery_error_content
    // was found.
    missingId: {
      id = R.id.gallery_error_content;
      FrameLayout galleryErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (galleryErrorContent == null) {
        break missingId;
      }

      id = R.id.gallery_grid;
      RecyclerView galleryGrid = ViewBindings.findChildViewById(rootView, id);
      if (galleryGrid == null) {
        break missingId;
      }

      id = R.id.gallery_grid_content;
      FrameLayout galleryGridContent = ViewBindings.findChildViewById(rootView, id);
      if (galleryGridContent == null) {
        break missingId;
      }

      id = R.id.gallery_grid_empty;
      TextView galleryGridEmpty = ViewBindings.findChildViewById(rootView, id);
      if (galleryGridEmpty == null) {
        break missingId;
      }

      id = R.id.gallery_grid_preloader;
      ProgressBar galleryGridPreloader = ViewBindings.findChildViewById(rootView, id);
      if (galleryGridPreloader == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new GalleryGridBinding((LinearLayout) rootView, galleryErrorContent, galleryGrid,
          galleryGridContent, galleryGridEmpty, galleryGridPreloader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
