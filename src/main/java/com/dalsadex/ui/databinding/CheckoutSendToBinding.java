/*
 * Binds the checkout send-to layout, a FrameLayout root with three required children: two
 * FrameLayouts and a Button. inflate passes the new root to bind, which looks up each id in order
 * and either builds the binding or throws, naming the first id not found.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class CheckoutSendToBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout checkoutSendToContainer;

  @NonNull
  public final Button checkoutSendToNext;

  @NonNull
  public final FrameLayout checkoutSendToPreloader;

  /**
   * Private; reached only from bind once all three children are non-null.
   */
  private CheckoutSendToBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout checkoutSendToContainer, @NonNull Button checkoutSendToNext,
      @NonNull FrameLayout checkoutSendToPreloader) {
    this.rootView = rootView;
    this.checkoutSendToContainer = checkoutSendToContainer;
    this.checkoutSendToNext = checkoutSendToNext;
    this.checkoutSendToPreloader = checkoutSendToPreloader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSendToBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSendToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done separately below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.checkout_send_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSendToBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // Order is container, next, preloader; with both next and preloader absent, the message names
    // next.
    missingId: {
      id = R.id.checkout_send_to_container;
      FrameLayout checkoutSendToContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSendToContainer == null) {
        break missingId;
      }

      id = R.id.checkout_send_to_next;
      Button checkoutSendToNext = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSendToNext == null) {
        break missingId;
      }

      id = R.id.checkout_send_to_preloader;
      FrameLayout checkoutSendToPreloader = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSendToPreloader == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout fails here after all lookups
      // succeed.
      return new CheckoutSendToBinding((FrameLayout) rootView, checkoutSendToContainer,
          checkoutSendToNext, checkoutSendToPreloader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
