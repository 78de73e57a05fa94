/*
 * Gives typed access to the redeem_credits form under a FrameLayout root: a Material
 * TextInputLayout and TextInputEditText, a Button, and an embedded preloader held as a
 * PreloaderBinding. Both inflate overloads build the tree and pass it to bind. bind checks the
 * code field, its layout, the preloader and the button in that order, and builds the binding only
 * after all four are found.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalsadex.ui.R;

public final class RedeemCreditsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText redeemCreditsCode;

  @NonNull
  public final TextInputLayout redeemCreditsCodeLayout;

  /**
   * A nested binding built from the preloader view during bind. Callers reach the preloader's
   * views through it, since this class has no fields for them.
   */
  @NonNull
  public final PreloaderBinding redeemCreditsPreloader;

  @NonNull
  public final Button redeemCreditsUse;

  private RedeemCreditsBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText redeemCreditsCode,
      @NonNull TextInputLayout redeemCreditsCodeLayout,
      @NonNull PreloaderBinding redeemCreditsPreloader, @NonNull Button redeemCreditsUse) {
    this.rootView = rootView;
    this.redeemCreditsCode = redeemCreditsCode;
    this.redeemCreditsCodeLayout = redeemCreditsCodeLayout;
    this.redeemCreditsPreloader = redeemCreditsPreloader;
    this.redeemCreditsUse = redeemCreditsUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step. Attachment happens afterwards and only
    // when asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.redeem_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemCreditsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.redeem_credits_code;
      TextInputEditText redeemCreditsCode = ViewBindings.findChildViewById(rootView, id);
      if (redeemCreditsCode == null) {
        break missingId;
      }

      id = R.id.redeem_credits_code_layout;
      TextInputLayout redeemCreditsCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemCreditsCodeLayout == null) {
        break missingId;
      }

      id = R.id.redeem_credits_preloader;
      // Fetched as a plain View because the nested binding resolves the preloader's inner views.
      View redeemCreditsPreloader = ViewBindings.findChildViewById(rootView, id);
      if (redeemCreditsPreloader == null) {
        break missingId;
      }
      // The nested bind runs before the button lookup, so a preloader failure is raised ahead of
      // any missing redeem_credits_use.
      PreloaderBinding binding_redeemCreditsPreloader = PreloaderBinding.bind(redeemCreditsPreloader);

      id = R.id.redeem_credits_use;
      Button redeemCreditsUse = ViewBindings.findChildViewById(rootView, id);
      if (redeemCreditsUse == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. Otherwise all four lookups pass
      // and construction still throws ClassCastException.
      return new RedeemCreditsBinding((FrameLayout) rootView, redeemCreditsCode,
          redeemCreditsCodeLayout, binding_redeemCreditsPreloader, redeemCreditsUse);
    }
    // Example: with the edit text, its layout and the preloader present but the button absent, id
    // holds R.id.redeem_credits_use when the break lands here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
