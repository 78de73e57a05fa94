/*
 * Wraps the photo crop layout: a FrameLayout root holding a content FrameLayout, four buttons, a
 * ZoomableImageView, a mask ImageView, a scale TextView and a progress view. bind looks up the
 * children by id in turn and builds the binding only when all of them are found. The progress view
 * is found as a plain View and then wrapped by PreloaderBinding.bind, so it is exposed as a nested
 * binding rather than as a view. The root is exposed twice, through getRoot and through
 * photoCropRoot, and both refer to the same object.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;
import com.dalsadex.view.ZoomableImageView;

public final class PhotoCropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout photoCropContent;

  @NonNull
  public final Button photoCropEffects;

  @NonNull
  public final ZoomableImageView photoCropImage;

  @NonNull
  public final ImageView photoCropMask;

  /**
   * Nested binding for the progress view; its own root is reached through getRoot on this field.
   */
  @NonNull
  public final PreloaderBinding photoCropProgress;

  @NonNull
  public final Button photoCropRestore;

  @NonNull
  public final FrameLayout photoCropRoot;

  @NonNull
  public final Button photoCropRotate;

  @NonNull
  public final Button photoCropSave;

  @NonNull
  public final TextView photoCropScale;

  private PhotoCropBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout photoCropContent,
      @NonNull Button photoCropEffects, @NonNull ZoomableImageView photoCropImage,
      @NonNull ImageView photoCropMask, @NonNull PreloaderBinding photoCropProgress,
      @NonNull Button photoCropRestore, @NonNull FrameLayout photoCropRoot,
      @NonNull Button photoCropRotate, @NonNull Button photoCropSave,
      @NonNull TextView photoCropScale) {
    this.rootView = rootView;
    this.photoCropContent = photoCropContent;
    this.photoCropEffects = photoCropEffects;
    this.photoCropImage = photoCropImage;
    this.photoCropMask = photoCropMask;
    this.photoCropProgress = photoCropProgress;
    this.photoCropRestore = photoCropRestore;
    this.photoCropRoot = photoCropRoot;
    this.photoCropRotate = photoCropRotate;
    this.photoCropSave = photoCropSave;
    this.photoCropScale = photoCropScale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so that it returns the layout root; with attachToParent
    // true, the root is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.photo_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCropBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the latest lookup, so a break reports the first child that was missing;
    // for example, if the rotate button is absent, the message names R.id.photo_crop_rotate.
    missingId: {
      id = R.id.photo_crop_content;
      FrameLayout photoCropContent = ViewBindings.findChildViewById(rootView, id);
      if (photoCropContent == null) {
        break missingId;
      }

      id = R.id.photo_crop_effects;
      Button photoCropEffects = ViewBindings.findChildViewById(rootView, id);
      if (photoCropEffects == null) {
        break missingId;
      }

      id = R.id.photo_crop_image;
      ZoomableImageView photoCropImage = ViewBindings.findChildViewById(rootView, id);
      if (photoCropImage == null) {
        break missingId;
      }

      id = R.id.photo_crop_mask;
      ImageView photoCropMask = ViewBindings.findChildViewById(rootView, id);
      if (photoCropMask == null) {
        break missingId;
      }

      id = R.id.photo_crop_progress;
      // Typed as View because the typed wrapping is left to PreloaderBinding; the nested binding
      // is built only after this null check passes.
      View photoCropProgress = ViewBindings.findChildViewById(rootView, id);
      if (photoCropProgress == null) {
        break missingId;
      }
      // PreloaderBinding.bind casts this view to FrameLayout, so a progress view of another type
      // throws ClassCastException here.
      PreloaderBinding binding_photoCropProgress = PreloaderBinding.bind(photoCropProgress);

      id = R.id.photo_crop_restore;
      Button photoCropRestore = ViewBindings.findChildViewById(rootView, id);
      if (photoCropRestore == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself, and id is left unchanged; the cast fails
      // for a root that is not a FrameLayout.
      FrameLayout photoCropRoot = (FrameLayout) rootView;

      id = R.id.photo_crop_rotate;
      Button photoCropRotate = ViewBindings.findChildViewById(rootView, id);
      if (photoCropRotate == null) {
        break missingId;
      }

      id = R.id.photo_crop_save;
      Button photoCropSave = ViewBindings.findChildViewById(rootView, id);
      if (photoCropSave == null) {
        break missingId;
      }

      id = R.id.photo_crop_scale;
      TextView photoCropScale = ViewBindings.findChildViewById(rootView, id);
      if (photoCropScale == null) {
        break missingId;
      }

      // All ten fields are set only here, after every lookup has succeeded.
      return new PhotoCropBinding((FrameLayout) rootView, photoCropContent, photoCropEffects,
          photoCropImage, photoCropMask, binding_photoCropProgress, photoCropRestore, photoCropRoot,
          photoCropRotate, photoCropSave, photoCropScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
