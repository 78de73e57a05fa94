/*
 * Binds a layout whose root is a FrameLayout and exposes that root twice: through getRoot and
 * through the public base field. bind does no child lookups, so it cannot fail on a missing id.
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

/**
 * A view binding for base.xml.
 */
public final class BaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout base;

  private BaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout base) {
    this.rootView = rootView;
    this.base = base;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView", before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // base is the root view itself, so base and getRoot() return the same object.
    FrameLayout base = (FrameLayout) rootView;

    return new BaseBinding((FrameLayout) rootView, base);
  }
}
