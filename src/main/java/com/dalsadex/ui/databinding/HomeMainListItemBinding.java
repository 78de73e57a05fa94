/*
 * Wraps the home_main_list_item layout, whose root is a RecyclerView. bind looks up no child views
 * by id, so it only null-checks and casts. Both inflate overloads end in bind.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsadex.ui.R;

public final class HomeMainListItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private HomeMainListItemBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins parent only when attachToParent
    // is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.home_main_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainListItemBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this check is the only guard, and it reports a null root with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    return new HomeMainListItemBinding((RecyclerView) rootView);
  }
}
