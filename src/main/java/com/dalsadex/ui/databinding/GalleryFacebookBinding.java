/*
 * Binds the gallery_facebook layout: a FrameLayout root with an authorized frame, a login button,
 * an unauthorized LinearLayout, and a preloader that is wrapped in its own PreloaderBinding
 * instead of being stored as a plain view. bind resolves the four children in order. For the
 * preloader it finds the view first and then delegates to PreloaderBinding.bind, so the nested
 * binding's own checks run in the middle of this one's. inflate creates the tree and ends in bind.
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

public final class GalleryFacebookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout galleryFacebookAuthorized;

  @NonNull
  public final Button galleryFacebookLogin;

  /**
   * Holds the result of PreloaderBinding.bind on the view found under gallery_facebook_preloader.
   */
  @NonNull
  public final PreloaderBinding galleryFacebookPreloader;

  @NonNull
  public final LinearLayout galleryFacebookUnauthorized;

  private GalleryFacebookBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout galleryFacebookAuthorized, @NonNull Button galleryFacebookLogin,
      @NonNull PreloaderBinding galleryFacebookPreloader,
      @NonNull LinearLayout galleryFacebookUnauthorized) {
    this.rootView = rootView;
    this.galleryFacebookAuthorized = galleryFacebookAuthorized;
    this.galleryFacebookLogin = galleryFacebookLogin;
    this.galleryFacebookPreloader = galleryFacebookPreloader;
    this.galleryFacebookUnauthorized = galleryFacebookUnauthorized;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFacebookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gallery_facebook_authorized;
      FrameLayout galleryFacebookAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (galleryFacebookAuthorized == null) {
        break missingId;
      }

      id = R.id.gallery_facebook_login;
      Button galleryFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (galleryFacebookLogin == null) {
        break missingId;
      }

      id = R.id.gallery_facebook_preloader;
      // Looked up as a plain View because it is handed on to PreloaderBinding.bind rather than
      // stored directly.
      View galleryFacebookPreloader = ViewBindings.findChildViewById(rootView, id);
      if (galleryFacebookPreloader == null) {
        break missingId;
      }
      // Runs before the unauthorized lookup, so any exception from the nested bind propagates as
      // is, past this method's missing-id handling, even when gallery_facebook_unauthorized is
      // also absent.
      PreloaderBinding binding_galleryFacebookPreloader = PreloaderBinding.bind(galleryFacebookPreloader);

      id = R.id.gallery_facebook_unauthorized;
      LinearLayout galleryFacebookUnauthorized = ViewBindings.findChildViewById(rootView, id);
      if (galleryFacebookUnauthorized == null) {
        break missingId;
      }

      return new GalleryFacebookBinding((FrameLayout) rootView, galleryFacebookAuthorized,
          galleryFacebookLogin, binding_galleryFacebookPreloader, galleryFacebookUnauthorized);
    }
    // When the preloader view itself is missing, the message names gallery_facebook_preloader from
    // this method, not any id inside the nested layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
