/*
 * Wraps the reason_description layout, whose whole tree is a single TextView, so the root and its
 * one named view are the same object. bind does no child lookup: it only rejects null and casts.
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

public final class ReasonDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView reasonDescription;

  private ReasonDescriptionBinding(@NonNull TextView rootView,
      @NonNull TextView reasonDescription) {
    this.rootView = rootView;
    this.reasonDescription = reasonDescription;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reason_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonDescriptionBinding bind(@NonNull View rootView) {
    // There is no id to report here, so an explicit null check stands in for the missing-view
    // path. Passing null throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this same view, so reasonDescription and getRoot() return one instance.
    // A root that is not a TextView fails this cast with ClassCastException.
    TextView reasonDescription = (TextView) rootView;

    return new ReasonDescriptionBinding((TextView) rootView, reasonDescription);
  }
}
