/*
 * Binds the gallery layout: a FrameLayout root holding a content frame, a next button inside its
 * own frame, five tab frames, and the LinearLayout named for the tabs. bind looks up nine children
 * by id in a fixed order and also exposes the root a second time as galleryRoot, so getRoot and
 * galleryRoot return the same object. Both inflate overloads end in bind, so every binding has
 * passed the same checks. A caller that already holds a tree can call bind directly.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class GalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout galleryContent;

  @NonNull
  public final Button galleryNext;

  @NonNull
  public final FrameLayout galleryNextContent;

  @NonNull
  public final FrameLayout galleryRoot;

  @NonNull
  public final FrameLayout galleryTabDropbox;

  @NonNull
  public final FrameLayout galleryTabFacebook;

  @NonNull
  public final FrameLayout galleryTabGooglePhoto;

  @NonNull
  public final FrameLayout galleryTabInstagram;

  @NonNull
  public final FrameLayout galleryTabPhone;

  @NonNull
  public final LinearLayout galleryTabs;

  private GalleryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout galleryContent,
      @NonNull Button galleryNext, @NonNull FrameLayout galleryNextContent,
      @NonNull FrameLayout galleryRoot, @NonNull FrameLayout galleryTabDropbox,
      @NonNull FrameLayout galleryTabFacebook, @NonNull FrameLayout galleryTabGooglePhoto,
      @NonNull FrameLayout galleryTabInstagram, @NonNull FrameLayout galleryTabPhone,
      @NonNull LinearLayout galleryTabs) {
    this.rootView = rootView;
    this.galleryContent = galleryContent;
    this.galleryNext = galleryNext;
    this.galleryNextContent = galleryNextContent;
    this.galleryRoot = galleryRoot;
    this.galleryTabDropbox = galleryTabDropbox;
    this.galleryTabFacebook = galleryTabFacebook;
    this.galleryTabGooglePhoto = galleryTabGooglePhoto;
    this.galleryTabInstagram = galleryTabInstagram;
    this.galleryTabPhone = galleryTabPhone;
    this.galleryTabs = galleryTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater only takes layout params
    // from the parent; adding to it happens on the next lines.
    View root = inflater.inflate(R.layout.gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gallery_content;
      FrameLayout galleryContent = ViewBindings.findChildViewById(rootView, id);
      if (galleryContent == null) {
        break missingId;
      }

      id = R.id.gallery_next;
      Button galleryNext = ViewBindings.findChildViewById(rootView, id);
      if (galleryNext == null) {
        break missingId;
      }

      id = R.id.gallery_next_content;
      FrameLayout galleryNextContent = ViewBindings.findChildViewById(rootView, id);
      if (galleryNextContent == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only among the root's children, so the root's own
      // id cannot be found that way and the root is cast directly. Because this cast sits between
      // lookups, a root that is not a FrameLayout throws ClassCastException here, before
      // gallery_tab_dropbox and the later ids are checked. A missing gallery_content, gallery_next
      // or gallery_next_content is still reported first.
      FrameLayout galleryRoot = (FrameLayout) rootView;

      id = R.id.gallery_tab_dropbox;
      FrameLayout galleryTabDropbox = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabDropbox == null) {
        break missingId;
      }

      id = R.id.gallery_tab_facebook;
      FrameLayout galleryTabFacebook = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabFacebook == null) {
        break missingId;
      }

      id = R.id.gallery_tab_google_photo;
      FrameLayout galleryTabGooglePhoto = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabGooglePhoto == null) {
        break missingId;
      }

      id = R.id.gallery_tab_instagram;
      FrameLayout galleryTabInstagram = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabInstagram == null) {
        break missingId;
      }

      id = R.id.gallery_tab_phone;
      FrameLayout galleryTabPhone = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabPhone == null) {
        break missingId;
      }

      // Checked last, so if both a tab frame and gallery_tabs are missing, the tab's id is the one
      // named in the exception.
      id = R.id.gallery_tabs;
      LinearLayout galleryTabs = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabs == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both the private root and galleryRoot end up
      // holding the same FrameLayout.
      return new GalleryBinding((FrameLayout) rootView, galleryContent, galleryNext,
          galleryNextContent, galleryRoot, galleryTabDropbox, galleryTabFacebook,
          galleryTabGooglePhoto, galleryTabInstagram, galleryTabPhone, galleryTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
