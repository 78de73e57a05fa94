/*
 * Inflates the my_credits layout, or wraps a view already inflated from it, and holds a typed
 * reference to its credits RecyclerView so callers skip repeated findViewById calls. Both inflate
 * overloads end in bind. bind looks the list up and builds the binding when it is found; when it
 * is absent, it throws a NullPointerException naming the ID.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class MyCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView creditsList;

  private MyCreditsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView creditsList) {
    this.rootView = rootView;
    this.creditsList = creditsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. The view is then
    // added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCreditsBinding bind(@NonNull View rootView) {
    // The variable is used to record the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.credits_list;
      RecyclerView creditsList = ViewBindings.findChildViewById(rootView, id);
      if (creditsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MyCreditsBinding((LinearLayout) rootView, creditsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
