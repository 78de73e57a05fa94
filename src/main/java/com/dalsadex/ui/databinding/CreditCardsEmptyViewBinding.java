/*
 * Wraps the root LinearLayout of credit_cards_empty_view in a ViewBinding; inflate loads the
 * layout and passes its root to bind, which only checks for null and casts.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsadex.ui.R;

/**
 * Binding for credit_cards_empty_view, the message shown while no card is saved. No child view
 * is looked up.
 */
@SuppressWarnings("ALL")
public final class CreditCardsEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CreditCardsEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; parent, if non-null, only
    // lends layout params unless attachToParent adds the view to it.
    View root = inflater.inflate(R.layout.credit_cards_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardsEmptyViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a root that is not a
    // LinearLayout fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CreditCardsEmptyViewBinding((LinearLayout) rootView);
  }
}
