/*
 * Wraps the save_animation layout: a LinearLayout root holding one Lottie animation view. The
 * inflate overloads build the view tree and pass it to bind, which requires save_animation_view
 * below the root before returning a holder.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsadex.ui.R;

public final class SaveAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child must be a Lottie LottieAnimationView for the lookup cast in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView saveAnimationView;

  private SaveAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView saveAnimationView) {
    this.rootView = rootView;
    this.saveAnimationView = saveAnimationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only provides layout params. Attaching is done just
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.save_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveAnimationBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break from this block always means save_animation_view was not found
    // below the root.
    missingId: {
      id = R.id.save_animation_view;
      LottieAnimationView saveAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (saveAnimationView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SaveAnimationBinding((LinearLayout) rootView, saveAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
