/*
 * Exposes the gallery_instagram layout's authorized frame, error frame, unauthorized panel and
 * login button as typed fields over a FrameLayout root. bind finds each child by id in turn and
 * throws a NullPointerException naming the first that is missing, so any instance it returns has
 * every field set. inflate creates the layout without attaching it, optionally adds it to the
 * parent, then delegates to bind.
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

public final class GalleryInstagramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind requires both the authorized and unauthorized containers, so both are set in every
   * instance; choosing which one shows is left to the caller.
   */
  @NonNull
  public final FrameLayout galleryInstagramAuthorized;

  @NonNull
  public final FrameLayout galleryInstagramErrorContent;

  @NonNull
  public final Button galleryInstagramLogin;

  @NonNull
  public final LinearLayout galleryInstagramUnauthorized;

  private GalleryInstagramBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout galleryInstagramAuthorized,
      @NonNull FrameLayout galleryInstagramErrorContent, @NonNull Button galleryInstagramLogin,
      @NonNull LinearLayout galleryInstagramUnauthorized) {
    this.rootView = rootView;
    this.galleryInstagramAuthorized = galleryInstagramAuthorized;
    this.galleryInstagramErrorContent = galleryInstagramErrorContent;
    this.galleryInstagramLogin = galleryInstagramLogin;
    this.galleryInstagramUnauthorized = galleryInstagramUnauthorized;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, so bind can cast it. The
    // optional addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_instagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryInstagramBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves the block with id still set to that view's id. For
    // example, if only gallery_instagram_login is absent, the first two lookups succeed and the
    // message names the login view.
    missingId: {
      id = R.id.gallery_instagram_authorized;
      FrameLayout galleryInstagramAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (galleryInstagramAuthorized == null) {
        break missingId;
      }

      id = R.id.gallery_instagram_error_content;
      FrameLayout galleryInstagramErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (galleryInstagramErrorContent == null) {
        break missingId;
      }

      id = R.id.gallery_instagram_login;
      Button galleryInstagramLogin = ViewBindings.findChildViewById(rootView, id);
      if (galleryInstagramLogin == null) {
        break missingId;
      }

      id = R.id.gallery_instagram_unauthorized;
      LinearLayout galleryInstagramUnauthorized = ViewBindings.findChildViewById(rootView, id);
      if (galleryInstagramUnauthorized == null) {
        break missingId;
      }

      return new GalleryInstagramBinding((FrameLayout) rootView, galleryInstagramAuthorized,
          galleryInstagramErrorContent, galleryInstagramLogin, galleryInstagramUnauthorized);
    }
    // getResourceName maps the id to package:type/name text. An id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
