/*
 * Holds the views of one album entry from the gallery_album_item layout: a count text, a shaped
 * preview image, a frame named as a tap listener and a title text, all under a FrameLayout root.
 * inflate creates a fresh tree from the layout and bind collects the four children by id, so one
 * binding is made per inflated item. bind accepts any tree whose root is a FrameLayout and whose
 * subtree holds views with these four ids.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dalsadex.ui.R;

public final class GalleryAlbumItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView galleryAlbumItemCount;

  @NonNull
  public final ShapeableImageView galleryAlbumItemPreview;

  /**
   * A FrameLayout found by id like the others; the binding only stores it and attaches no listener
   * itself.
   */
  @NonNull
  public final FrameLayout galleryAlbumItemTapListener;

  @NonNull
  public final TextView galleryAlbumItemTitle;

  private GalleryAlbumItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView galleryAlbumItemCount,
      @NonNull ShapeableImageView galleryAlbumItemPreview,
      @NonNull FrameLayout galleryAlbumItemTapListener, @NonNull TextView galleryAlbumItemTitle) {
    this.rootView = rootView;
    this.galleryAlbumItemCount = galleryAlbumItemCount;
    this.galleryAlbumItemPreview = galleryAlbumItemPreview;
    this.galleryAlbumItemTapListener = galleryAlbumItemTapListener;
    this.galleryAlbumItemTitle = galleryAlbumItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_album_item, parent, false);
    // With attachToParent true the parent must be non-null; the root is added before bind runs, so
    // it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryAlbumItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gallery_album_item_count;
      TextView galleryAlbumItemCount = ViewBindings.findChildViewById(rootView, id);
      if (galleryAlbumItemCount == null) {
        break missingId;
      }

      id = R.id.gallery_album_item_preview;
      // The lookup is typed by its assignment target, so a view with this id of another class
      // fails with ClassCastException here rather than reaching the null check.
      ShapeableImageView galleryAlbumItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (galleryAlbumItemPreview == null) {
        break missingId;
      }

      id = R.id.gallery_album_item_tap_listener;
      FrameLayout galleryAlbumItemTapListener = ViewBindings.findChildViewById(rootView, id);
      if (galleryAlbumItemTapListener == null) {
        break missingId;
      }

      id = R.id.gallery_album_item_title;
      TextView galleryAlbumItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryAlbumItemTitle == null) {
        break missingId;
      }

      return new GalleryAlbumItemBinding((FrameLayout) rootView, galleryAlbumItemCount,
          galleryAlbumItemPreview, galleryAlbumItemTapListener, galleryAlbumItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
