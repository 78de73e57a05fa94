/*
 * Binds the credits_info layout, whose root is a ScrollView, to its order button, first section
 * text and share button. bind checks the three IDs in order and either returns a binding with all
 * of them or throws a NullPointerException naming the first one missing. Both inflate overloads
 * finish through bind.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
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
public final class CreditsInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button creditInfoOrderButton;

  @NonNull
  public final TextView creditInfoSection1;

  @NonNull
  public final Button creditInfoShareButton;

  private CreditsInfoBinding(@NonNull ScrollView rootView, @NonNull Button creditInfoOrderButton,
      @NonNull TextView creditInfoSection1, @NonNull Button creditInfoShareButton) {
    this.rootView = rootView;
    this.creditInfoOrderButton = creditInfoOrderButton;
    this.creditInfoSection1 = creditInfoSection1;
    this.creditInfoShareButton = creditInfoShareButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credits_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it; the
    // one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditsInfoBinding bind(@NonNull View rootView) {
    // The variable is used to record the ID of the first missing view.
    int id;
    // Lookups run in the order order button, section 1, share button. If section 1 is missing, id
    // is R.id.credit_info_section_1 at the break and the share button is not searched.
    missingId: {
      id = R.id.credit_info_order_button;
      Button creditInfoOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoOrderButton == null) {
        break missingId;
      }

      id = R.id.credit_info_section_1;
      TextView creditInfoSection1 = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoSection1 == null) {
        break missingId;
      }

      id = R.id.credit_info_share_button;
      Button creditInfoShareButton = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoShareButton == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a view of another type fails here with a
      // ClassCastException even when all children exist.
      return new CreditsInfoBinding((ScrollView) rootView, creditInfoOrderButton,
          creditInfoSection1, creditInfoShareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
