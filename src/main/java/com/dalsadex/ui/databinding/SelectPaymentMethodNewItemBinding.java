/*
 * Binds the select_payment_method_new_item layout, a FrameLayout root with a content LinearLayout,
 * a logo image and a title text, kept as final fields. It looks up the same three ids as
 * SelectPaymentMethodItemBinding but has no remove button. The inflate overloads inflate the
 * layout, attach it only on request, and pass it to bind. bind throws a NullPointerException
 * naming the first of the three ids it cannot find and otherwise builds the instance.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectPaymentMethodNewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same id and name as in SelectPaymentMethodItemBinding, so code reading these three fields
   * looks the same for either binding.
   */
  @NonNull
  public final LinearLayout selectPaymentMethodItemContent;

  @NonNull
  public final ImageView selectPaymentMethodItemLogo;

  @NonNull
  public final TextView selectPaymentMethodItemTitle;

  private SelectPaymentMethodNewItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout selectPaymentMethodItemContent,
      @NonNull ImageView selectPaymentMethodItemLogo,
      @NonNull TextView selectPaymentMethodItemTitle) {
    this.rootView = rootView;
    this.selectPaymentMethodItemContent = selectPaymentMethodItemContent;
    this.selectPaymentMethodItemLogo = selectPaymentMethodItemLogo;
    this.selectPaymentMethodItemTitle = selectPaymentMethodItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so attaching depends only on the flag
    // below.
    View root = inflater.inflate(R.layout.select_payment_method_new_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodNewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks content, logo, then title. If content is missing, the message names
    // select_payment_method_item_content even when the others are absent too.
    missingId: {
      id = R.id.select_payment_method_item_content;
      LinearLayout selectPaymentMethodItemContent = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodItemContent == null) {
        break missingId;
      }

      id = R.id.select_payment_method_item_logo;
      ImageView selectPaymentMethodItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodItemLogo == null) {
        break missingId;
      }

      id = R.id.select_payment_method_item_title;
      TextView selectPaymentMethodItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodItemTitle == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a wrong root type fails only once all three children
      // were found.
      return new SelectPaymentMethodNewItemBinding((FrameLayout) rootView,
          selectPaymentMethodItemContent, selectPaymentMethodItemLogo, selectPaymentMethodItemTitle);
    }
    // Maps the failed numeric id back to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
