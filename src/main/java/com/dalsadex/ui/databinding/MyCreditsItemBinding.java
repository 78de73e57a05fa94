/*
 * Binds one credits row: it inflates my_credits_item, or wraps an existing view, and exposes the
 * row's expiration, type and value TextViews. bind checks the three IDs in a fixed order and
 * builds the binding only when all are found. inflate delegates to bind, so both paths share the
 * same checks.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class MyCreditsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myCreditsItemExpiration;

  @NonNull
  public final TextView myCreditsItemType;

  @NonNull
  public final TextView myCreditsItemValue;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each field it
   * fills has already passed its null check.
   */
  private MyCreditsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myCreditsItemExpiration, @NonNull TextView myCreditsItemType,
      @NonNull TextView myCreditsItemValue) {
    this.rootView = rootView;
    this.myCreditsItemExpiration = myCreditsItemExpiration;
    this.myCreditsItemType = myCreditsItemType;
    this.myCreditsItemValue = myCreditsItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCreditsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's XML layout params and the row is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCreditsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_credits_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCreditsItemBinding bind(@NonNull View rootView) {
    // The variable is used to record the ID of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed. For
    // example, if only my_credits_item_type is absent, the expiration check passes, id becomes
    // R.id.my_credits_item_type, and the message ends with "id/my_credits_item_type".
    missingId: {
      id = R.id.my_credits_item_expiration;
      TextView myCreditsItemExpiration = ViewBindings.findChildViewById(rootView, id);
      if (myCreditsItemExpiration == null) {
        break missingId;
      }

      id = R.id.my_credits_item_type;
      TextView myCreditsItemType = ViewBindings.findChildViewById(rootView, id);
      if (myCreditsItemType == null) {
        break missingId;
      }

      id = R.id.my_credits_item_value;
      TextView myCreditsItemValue = ViewBindings.findChildViewById(rootView, id);
      if (myCreditsItemValue == null) {
        break missingId;
      }

      return new MyCreditsItemBinding((LinearLayout) rootView, myCreditsItemExpiration,
          myCreditsItemType, myCreditsItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
