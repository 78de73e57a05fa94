/*
 * Binds the gallery_dropbox layout: a FrameLayout root with a content frame, a login button and a
 * LinearLayout named for the unauthorized state. The two inflate overloads build the tree and pass
 * it to bind, which resolves the three children in order and throws NullPointerException naming
 * the first absent id. The binding keeps no state beyond these final references, and none of its
 * methods switches between the content and unauthorized panels.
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

public final class GalleryDropboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout galleryDropboxContent;

  @NonNull
  public final Button galleryDropboxLogin;

  @NonNull
  public final LinearLayout galleryDropboxUnauthorized;

  private GalleryDropboxBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout galleryDropboxContent, @NonNull Button galleryDropboxLogin,
      @NonNull LinearLayout galleryDropboxUnauthorized) {
    this.rootView = rootView;
    this.galleryDropboxContent = galleryDropboxContent;
    this.galleryDropboxLogin = galleryDropboxLogin;
    this.galleryDropboxUnauthorized = galleryDropboxUnauthorized;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryDropboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent-derived layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryDropboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_dropbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryDropboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Searched among the root's children and their subtrees; the root itself is not matched, so
      // it cannot stand in for any of these three ids.
      id = R.id.gallery_dropbox_content;
      FrameLayout galleryDropboxContent = ViewBindings.findChildViewById(rootView, id);
      if (galleryDropboxContent == null) {
        break missingId;
      }

      id = R.id.gallery_dropbox_login;
      Button galleryDropboxLogin = ViewBindings.findChildViewById(rootView, id);
      if (galleryDropboxLogin == null) {
        break missingId;
      }

      id = R.id.gallery_dropbox_unauthorized;
      LinearLayout galleryDropboxUnauthorized = ViewBindings.findChildViewById(rootView, id);
      if (galleryDropboxUnauthorized == null) {
        break missingId;
      }

      return new GalleryDropboxBinding((FrameLayout) rootView, galleryDropboxContent,
          galleryDropboxLogin, galleryDropboxUnauthorized);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
