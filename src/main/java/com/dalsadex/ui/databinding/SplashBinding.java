/*
 * Wraps the splash layout, a ConstraintLayout with a background image, a logo image, a Lottie logo
 * animation and a FrameLayout for error content. inflate creates the tree and passes the root to
 * bind. bind resolves the four children in order and throws for the first missing id, and the
 * returned holder gives typed access to each.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsadex.ui.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashBackground;

  /**
   * A FrameLayout container; bind checks only that it exists, not what it holds.
   */
  @NonNull
  public final FrameLayout splashErrorContent;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final LottieAnimationView splashLogoAnimation;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView splashBackground,
      @NonNull FrameLayout splashErrorContent, @NonNull ImageView splashLogo,
      @NonNull LottieAnimationView splashLogoAnimation) {
    this.rootView = rootView;
    this.splashBackground = splashBackground;
    this.splashErrorContent = splashErrorContent;
    this.splashLogo = splashLogo;
    this.splashLogoAnimation = splashLogoAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the splash root itself is returned. Attaching is a separate
    // addView step that requires a non-null parent.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.splash_background;
      ImageView splashBackground = ViewBindings.findChildViewById(rootView, id);
      if (splashBackground == null) {
        break missingId;
      }

      id = R.id.splash_error_content;
      FrameLayout splashErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (splashErrorContent == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splash_logo_animation;
      // findChildViewById returns whatever view carries the id. If it is not a
      // LottieAnimationView, the assignment throws ClassCastException rather than reaching the
      // missing-view error.
      LottieAnimationView splashLogoAnimation = ViewBindings.findChildViewById(rootView, id);
      if (splashLogoAnimation == null) {
        break missingId;
      }

      return new SplashBinding((ConstraintLayout) rootView, splashBackground, splashErrorContent,
          splashLogo, splashLogoAnimation);
    }
    // Example: with background and error content present but the logo missing, the break occurs
    // after id became splash_logo, so that name is reported and the animation is never checked in
    // that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
