/*
 * Wraps a layout whose root is a single MaterialButton and gives typed access to it. Both inflate
 * overloads end in bind, and bind can also take a view that is already inflated; getRoot then
 * returns that same button.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dalsadex.ui.R;

/**
 * A view binding for authorize_provider_huawei.xml.
 */
public final class AuthorizeProviderHuaweiBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private AuthorizeProviderHuaweiBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizeProviderHuaweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizeProviderHuaweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent while
    // inflate still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.authorize_provider_huawei, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizeProviderHuaweiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view is a MaterialButton.
    return new AuthorizeProviderHuaweiBinding((MaterialButton) rootView);
  }
}
