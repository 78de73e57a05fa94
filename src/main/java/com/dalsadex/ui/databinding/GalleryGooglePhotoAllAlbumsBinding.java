/*
 * Binds the gallery_google_photo_all_albums layout: a FrameLayout root that is also exposed as
 * galleryGooglePhotoContent, a ScrollView, two LinearLayout album lists and two LinkButton
 * controls. bind checks five child ids in a fixed order, casting the root in between, and builds
 * the binding only when every child is present. inflate creates the tree and ends in bind. The
 * views under the two see_all ids must be instances of com.dalsadex.view.LinkButton.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;
import com.dalsadex.view.LinkButton;

public final class GalleryGooglePhotoAllAlbumsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView allAlbumsScrollview;

  /**
   * Not a separate child: bind assigns the root to this field, so this field and getRoot return
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout galleryGooglePhotoContent;

  @NonNull
  public final LinearLayout myAlbums;

  @NonNull
  public final LinkButton seeAllMyAlbums;

  @NonNull
  public final LinkButton seeAllSharedAlbums;

  @NonNull
  public final LinearLayout sharedAlbums;

  private GalleryGooglePhotoAllAlbumsBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView allAlbumsScrollview, @NonNull FrameLayout galleryGooglePhotoContent,
      @NonNull LinearLayout myAlbums, @NonNull LinkButton seeAllMyAlbums,
      @NonNull LinkButton seeAllSharedAlbums, @NonNull LinearLayout sharedAlbums) {
    this.rootView = rootView;
    this.allAlbumsScrollview = allAlbumsScrollview;
    this.galleryGooglePhotoContent = galleryGooglePhotoContent;
    this.myAlbums = myAlbums;
    this.seeAllMyAlbums = seeAllMyAlbums;
    this.seeAllSharedAlbums = seeAllSharedAlbums;
    this.sharedAlbums = sharedAlbums;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryGooglePhotoAllAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root carries no layout params derived from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryGooglePhotoAllAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_google_photo_all_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryGooglePhotoAllAlbumsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.all_albums_scrollview;
      ScrollView allAlbumsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (allAlbumsScrollview == null) {
        break missingId;
      }

      // The root is cast after the scroll view check but before my_albums. A non-FrameLayout root
      // that has all_albums_scrollview therefore throws ClassCastException here, while a missing
      // all_albums_scrollview is reported first as NullPointerException.
      FrameLayout galleryGooglePhotoContent = (FrameLayout) rootView;

      id = R.id.my_albums;
      LinearLayout myAlbums = ViewBindings.findChildViewById(rootView, id);
      if (myAlbums == null) {
        break missingId;
      }

      id = R.id.see_all_my_albums;
      // A view under this id that is not a LinkButton fails with ClassCastException at this
      // assignment, before the null check.
      LinkButton seeAllMyAlbums = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMyAlbums == null) {
        break missingId;
      }

      id = R.id.see_all_shared_albums;
      LinkButton seeAllSharedAlbums = ViewBindings.findChildViewById(rootView, id);
      if (seeAllSharedAlbums == null) {
        break missingId;
      }

      id = R.id.shared_albums;
      LinearLayout sharedAlbums = ViewBindings.findChildViewById(rootView, id);
      if (sharedAlbums == null) {
        break missingId;
      }

      return new GalleryGooglePhotoAllAlbumsBinding((FrameLayout) rootView, allAlbumsScrollview,
          galleryGooglePhotoContent, myAlbums, seeAllMyAlbums, seeAllSharedAlbums, sharedAlbums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
