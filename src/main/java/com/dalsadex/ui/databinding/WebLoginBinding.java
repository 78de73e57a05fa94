/*
 * Binds the web_login layout to typed fields: a WebView, a preloader child wrapped in its own
 * PreloaderBinding, and the root FrameLayout, which is exposed a second time as the container
 * field. bind looks up the two children in order and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class WebLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout instagramLoginContainer;

  @NonNull
  public final PreloaderBinding loginPreloader;

  @NonNull
  public final WebView loginWebview;

  private WebLoginBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout instagramLoginContainer, @NonNull PreloaderBinding loginPreloader,
      @NonNull WebView loginWebview) {
    this.rootView = rootView;
    this.instagramLoginContainer = instagramLoginContainer;
    this.loginPreloader = loginPreloader;
    this.loginWebview = loginWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException ahead of the ID checks.
      FrameLayout instagramLoginContainer = (FrameLayout) rootView;
      id = R.id.login_preloader;
      // Found as a plain View because it is handed whole to PreloaderBinding.bind, whose result is
      // stored in loginPreloader.
      View loginPreloader = ViewBindings.findChildViewById(rootView, id);
      if (loginPreloader == null) {
        break missingId;
      }
      PreloaderBinding binding_loginPreloader = PreloaderBinding.bind(loginPreloader);

      id = R.id.login_webview;
      // Looked up after the preloader is bound, so a missing preloader is reported even when the
      // WebView is also absent.
      WebView loginWebview = ViewBindings.findChildViewById(rootView, id);
      if (loginWebview == null) {
        break missingId;
      }

      return new WebLoginBinding((FrameLayout) rootView, instagramLoginContainer,
          binding_loginPreloader, loginWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
