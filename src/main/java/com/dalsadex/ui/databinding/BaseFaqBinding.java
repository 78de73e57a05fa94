/*
 * Wraps the base_faq layout, whose root is a FragmentContainerView, in a binding object. Both
 * inflate overloads funnel into bind, which checks for null, casts the root and wraps it.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dalsadex.ui.R;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class BaseFaqBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private BaseFaqBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent so the root gets layout params from it, but attaches it only afterwards
   * through addView. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static BaseFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFaqBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new BaseFaqBinding((FragmentContainerView) rootView);
  }
}
