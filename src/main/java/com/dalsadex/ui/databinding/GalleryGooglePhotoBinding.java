/*
 * Wraps the inflated gallery_google_photo layout and exposes its content frame, login button,
 * unauthorized panel and included preloader as typed fields. Callers either use inflate, which
 * hands the new root to bind, or call bind on a view already built from this layout. bind looks up
 * each required child once and throws if any is absent, so a returned instance never holds a null
 * view. The preloader is held as its own PreloaderBinding, built from the view that carries the
 * preloader id.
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

public final class GalleryGooglePhotoBinding implements ViewBinding {
  /**
   * Same object as galleryGooglePhotoRoot, since bind uses the cast root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout galleryGooglePhotoContent;

  @NonNull
  public final Button galleryGooglePhotoLogin;

  /**
   * A binding, not a view: it wraps the view found under gallery_google_photo_preloader.
   */
  @NonNull
  public final PreloaderBinding galleryGooglePhotoPreloader;

  @NonNull
  public final FrameLayout galleryGooglePhotoRoot;

  @NonNull
  public final LinearLayout galleryGooglePhotoUnauthorized;

  private GalleryGooglePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout galleryGooglePhotoContent, @NonNull Button galleryGooglePhotoLogin,
      @NonNull PreloaderBinding galleryGooglePhotoPreloader,
      @NonNull FrameLayout galleryGooglePhotoRoot,
      @NonNull LinearLayout galleryGooglePhotoUnauthorized) {
    this.rootView = rootView;
    this.galleryGooglePhotoContent = galleryGooglePhotoContent;
    this.galleryGooglePhotoLogin = galleryGooglePhotoLogin;
    this.galleryGooglePhotoPreloader = galleryGooglePhotoPreloader;
    this.galleryGooglePhotoRoot = galleryGooglePhotoRoot;
    this.galleryGooglePhotoUnauthorized = galleryGooglePhotoUnauthorized;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryGooglePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryGooglePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root
    // rather than the parent, which bind needs to cast. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.gallery_google_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryGooglePhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the throw below with id still holding the
    // resource that was not found. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.gallery_google_photo_content;
      FrameLayout galleryGooglePhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (galleryGooglePhotoContent == null) {
        break missingId;
      }

      id = R.id.gallery_google_photo_login;
      Button galleryGooglePhotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (galleryGooglePhotoLogin == null) {
        break missingId;
      }

      id = R.id.gallery_google_photo_preloader;
      View galleryGooglePhotoPreloader = ViewBindings.findChildViewById(rootView, id);
      if (galleryGooglePhotoPreloader == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding.
      PreloaderBinding binding_galleryGooglePhotoPreloader = PreloaderBinding.bind(galleryGooglePhotoPreloader);

      // The root view itself carries this id, so no search is made. A root that is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout galleryGooglePhotoRoot = (FrameLayout) rootView;

      id = R.id.gallery_google_photo_unauthorized;
      LinearLayout galleryGooglePhotoUnauthorized = ViewBindings.findChildViewById(rootView, id);
      if (galleryGooglePhotoUnauthorized == null) {
        break missingId;
      }

      return new GalleryGooglePhotoBinding((FrameLayout) rootView, galleryGooglePhotoContent,
          galleryGooglePhotoLogin, binding_galleryGooglePhotoPreloader, galleryGooglePhotoRoot,
          galleryGooglePhotoUnauthorized);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id
    // unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
