/*
 * Wraps the gallery_photo_preview layout, a FrameLayout root holding an image view and a progress
 * bar. bind looks up the two children by id, image first, and throws a NullPointerException naming
 * the first one missing. inflate builds the layout and passes its root to bind.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class GalleryPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView galleryPhotoPreview;

  @NonNull
  public final ProgressBar galleryPhotoPreviewPreloader;

  private GalleryPhotoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView galleryPhotoPreview,
      @NonNull ProgressBar galleryPhotoPreviewPreloader) {
    this.rootView = rootView;
    this.galleryPhotoPreview = galleryPhotoPreview;
    this.galleryPhotoPreviewPreloader = galleryPhotoPreviewPreloader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, not by the inflater, so root stays the layout's
    // own FrameLayout. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.gallery_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last attempted lookup. If both children are missing, the throw below reports
    // the image id, because the image is checked first.
    missingId: {
      id = R.id.gallery_photo_preview;
      ImageView galleryPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (galleryPhotoPreview == null) {
        break missingId;
      }

      id = R.id.gallery_photo_preview_preloader;
      ProgressBar galleryPhotoPreviewPreloader = ViewBindings.findChildViewById(rootView, id);
      if (galleryPhotoPreviewPreloader == null) {
        break missingId;
      }

      // Only the root is cast rather than searched; a non-FrameLayout root throws
      // ClassCastException here.
      return new GalleryPhotoPreviewBinding((FrameLayout) rootView, galleryPhotoPreview,
          galleryPhotoPreviewPreloader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
