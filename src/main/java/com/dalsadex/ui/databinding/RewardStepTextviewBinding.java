/*
 * Wraps the reward_step_textview layout, whose root is itself the only view: a single TextView.
 * bind casts the given view directly, so rootView and rewardStep are the same object.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsadex.ui.R;

public final class RewardStepTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rewardStep;

  private RewardStepTextviewBinding(@NonNull TextView rootView, @NonNull TextView rewardStep) {
    this.rootView = rootView;
    this.rewardStep = rewardStep;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardStepTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardStepTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_step_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardStepTextviewBinding bind(@NonNull View rootView) {
    // There is no id lookup to fail here, so the only check is that a view was passed at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done; the root itself is the step TextView, and a root of another class
    // throws ClassCastException.
    TextView rewardStep = (TextView) rootView;

    // Both constructor arguments are the same instance, so getRoot() and rewardStep refer to one
    // view.
    return new RewardStepTextviewBinding((TextView) rootView, rewardStep);
  }
}
