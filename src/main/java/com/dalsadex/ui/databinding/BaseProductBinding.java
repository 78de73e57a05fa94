/*
 * Handles the base_product layout the same way: inflation or an existing view ends in bind, which
 * rejects null and casts the root to FragmentContainerView before wrapping it.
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
public final class BaseProductBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private BaseProductBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout-param generation, with attachment off; addView then attaches
   * when asked. A null parent is therefore fine unless attachToParent is true.
   */
  @NonNull
  public static BaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseProductBinding bind(@NonNull View rootView) {
    // Explicit guard, because the @NonNull annotation alone does not stop a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseProductBinding((FragmentContainerView) rootView);
  }
}
