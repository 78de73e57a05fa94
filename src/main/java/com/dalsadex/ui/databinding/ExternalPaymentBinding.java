/*
 * Binds the external payment screen: a CoordinatorLayout root, exposed both as the root and as the
 * provider container field, plus a progress bar and a WebView beneath it. inflate builds the tree
 * and calls bind. bind requires both children and throws a NullPointerException naming the first
 * one not found.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class ExternalPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout externalPaymentProviderContainer;

  @NonNull
  public final ProgressBar externalPaymentProviderContainerProgressbar;

  @NonNull
  public final WebView externalPaymentProviderContainerWebview;

  private ExternalPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout externalPaymentProviderContainer,
      @NonNull ProgressBar externalPaymentProviderContainerProgressbar,
      @NonNull WebView externalPaymentProviderContainerWebview) {
    this.rootView = rootView;
    this.externalPaymentProviderContainer = externalPaymentProviderContainer;
    this.externalPaymentProviderContainerProgressbar = externalPaymentProviderContainerProgressbar;
    this.externalPaymentProviderContainerWebview = externalPaymentProviderContainerWebview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.external_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The container is not found through findChildViewById, because that call looks only below the
   * root. A lookup of the root's own id would come back null.
   */
  @NonNull
  public static ExternalPaymentBinding bind(@NonNull View rootView) {
    // The root view itself is the payment provider container.
    CoordinatorLayout externalPaymentProviderContainer = (CoordinatorLayout) rootView;

    // The container cast above runs before any lookup. A root of another type therefore throws
    // ClassCastException even when both children exist.
    int id;
    missingId: {
      // The progress bar is checked before the WebView. If both are absent, the message names the
      // progress bar's id.
      id = R.id.external_payment_provider_container_progressbar;
      ProgressBar externalPaymentProviderContainerProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (externalPaymentProviderContainerProgressbar == null) {
        break missingId;
      }

      id = R.id.external_payment_provider_container_webview;
      WebView externalPaymentProviderContainerWebview = ViewBindings.findChildViewById(rootView, id);
      if (externalPaymentProviderContainerWebview == null) {
        break missingId;
      }

      // The same root object fills both the root and the container field, so getRoot() and
      // externalPaymentProviderContainer always refer to one view.
      return new ExternalPaymentBinding((CoordinatorLayout) rootView,
          externalPaymentProviderContainer, externalPaymentProviderContainerProgressbar,
          externalPaymentProviderContainerWebview);
    }
    // id holds whichever of the two lookups failed. getResourceName renders it as package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
