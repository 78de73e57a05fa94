/*
 * Binds the gallery_phone layout, whose FrameLayout root is also its only named view,
 * galleryPhoneContent. No child lookup is needed, so bind just checks for null and casts.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsadex.ui.R;

public final class GalleryPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout galleryPhoneContent;

  private GalleryPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout galleryPhoneContent) {
    this.rootView = rootView;
    this.galleryPhoneContent = galleryPhoneContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPhoneBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on a null root, since the cast accepts null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // galleryPhoneContent and rootView end up as the same object. A root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout galleryPhoneContent = (FrameLayout) rootView;

    return new GalleryPhoneBinding((FrameLayout) rootView, galleryPhoneContent);
  }
}
