/*
 * Binds the referrals_available layout: a LinearLayout root with eight required children. These
 * are the bonus title and note texts, a code TextView, a copy Button, two MaterialButtons, an
 * ImageView and a ProgressBar. bind checks the eight ids one after another inside a labeled block.
 * Each step assigns id before the null test, so the shared throw after the block names the view
 * that was absent. The inflate overloads create the tree and delegate to bind, optionally adding
 * it to a parent first.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalsadex.ui.R;

public final class ReferralsAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referralsBonusNote;

  @NonNull
  public final TextView referralsBonusTitle;

  @NonNull
  public final TextView referralsCode;

  /**
   * Typed as a plain Button while referralsInvite and useCredits are MaterialButton, so
   * MaterialButton methods are not reachable through this field without a cast.
   */
  @NonNull
  public final Button referralsCopy;

  @NonNull
  public final MaterialButton referralsInvite;

  @NonNull
  public final ImageView referralsPicture;

  /**
   * Unlike the bindings that embed a preloader layout through PreloaderBinding, this preloader is
   * a single ProgressBar referenced directly, with no nested binding.
   */
  @NonNull
  public final ProgressBar referralsPreloader;

  @NonNull
  public final MaterialButton useCredits;

  private ReferralsAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView referralsBonusNote, @NonNull TextView referralsBonusTitle,
      @NonNull TextView referralsCode, @NonNull Button referralsCopy,
      @NonNull MaterialButton referralsInvite, @NonNull ImageView referralsPicture,
      @NonNull ProgressBar referralsPreloader, @NonNull MaterialButton useCredits) {
    this.rootView = rootView;
    this.referralsBonusNote = referralsBonusNote;
    this.referralsBonusTitle = referralsBonusTitle;
    this.referralsCode = referralsCode;
    this.referralsCopy = referralsCopy;
    this.referralsInvite = referralsInvite;
    this.referralsPicture = referralsPicture;
    this.referralsPreloader = referralsPreloader;
    this.useCredits = useCredits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout itself, which bind casts. Attaching
    // through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.referrals_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsAvailableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.referrals_bonus_note;
      TextView referralsBonusNote = ViewBindings.findChildViewById(rootView, id);
      if (referralsBonusNote == null) {
        break missingId;
      }

      id = R.id.referrals_bonus_title;
      TextView referralsBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralsBonusTitle == null) {
        break missingId;
      }

      id = R.id.referrals_code;
      // A lookup that finds a view of another type under this id throws ClassCastException at the
      // assignment and never reaches the null check.
      TextView referralsCode = ViewBindings.findChildViewById(rootView, id);
      if (referralsCode == null) {
        break missingId;
      }

      id = R.id.referrals_copy;
      Button referralsCopy = ViewBindings.findChildViewById(rootView, id);
      if (referralsCopy == null) {
        break missingId;
      }

      id = R.id.referrals_invite;
      MaterialButton referralsInvite = ViewBindings.findChildViewById(rootView, id);
      if (referralsInvite == null) {
        break missingId;
      }

      id = R.id.referrals_picture;
      ImageView referralsPicture = ViewBindings.findChildViewById(rootView, id);
      if (referralsPicture == null) {
        break missingId;
      }

      id = R.id.referrals_preloader;
      ProgressBar referralsPreloader = ViewBindings.findChildViewById(rootView, id);
      if (referralsPreloader == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the other seven views are all present.
      id = R.id.use_credits;
      MaterialButton useCredits = ViewBindings.findChildViewById(rootView, id);
      if (useCredits == null) {
        break missingId;
      }

      // The LinearLayout cast depends on the layout's root type. A different root fails here after
      // every child has been found.
      return new ReferralsAvailableBinding((LinearLayout) rootView, referralsBonusNote,
          referralsBonusTitle, referralsCode, referralsCopy, referralsInvite, referralsPicture,
          referralsPreloader, useCredits);
    }
    // Example: if referrals_code and use_credits are both missing, the break happens at the third
    // check, so only referrals_code is named and use_credits is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
