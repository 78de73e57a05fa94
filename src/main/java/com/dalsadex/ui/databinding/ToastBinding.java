/*
 * Wraps the toast layout, a FrameLayout root holding an overlay FrameLayout and a message
 * TextView. inflate hands the root to bind, which requires the message first and then the overlay
 * before building the holder.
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

import com.dalsadex.ui.R;

public final class ToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView toastMessage;

  /**
   * A child found by id below the root, so it is a different view from the FrameLayout returned by
   * getRoot().
   */
  @NonNull
  public final FrameLayout toastOverlay;

  private ToastBinding(@NonNull FrameLayout rootView, @NonNull TextView toastMessage,
      @NonNull FrameLayout toastOverlay) {
    this.rootView = rootView;
    this.toastMessage = toastMessage;
    this.toastOverlay = toastOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the toast root because attachToRoot is false. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.toast_message;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      id = R.id.toast_overlay;
      FrameLayout toastOverlay = ViewBindings.findChildViewById(rootView, id);
      if (toastOverlay == null) {
        break missingId;
      }

      return new ToastBinding((FrameLayout) rootView, toastMessage, toastOverlay);
    }
    // If the message view is missing, the overlay lookup never runs and toast_message is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
