/*
 * Binds a credit_cards_item row. bind looks up the number TextView, the pic ImageView and the
 * remove ImageButton under the root in that order, and builds the binding only when all three are
 * found. inflate loads the layout, optionally adds it to the parent, and routes through bind, so
 * every instance holds non-null views. A missing view stops the lookups at the first gap and
 * raises a NullPointerException naming that view's resource.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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
public final class CreditCardsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditCardsItemNumber;

  @NonNull
  public final ImageView creditCardsItemPic;

  @NonNull
  public final ImageButton creditCardsItemRemove;

  private CreditCardsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creditCardsItemNumber, @NonNull ImageView creditCardsItemPic,
      @NonNull ImageButton creditCardsItemRemove) {
    this.rootView = rootView;
    this.creditCardsItemNumber = creditCardsItemNumber;
    this.creditCardsItemPic = creditCardsItemPic;
    this.creditCardsItemRemove = creditCardsItemRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the row's root rather than the parent, which bind
    // needs for its cast to LinearLayout.
    View root = inflater.inflate(R.layout.credit_cards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardsItemBinding bind(@NonNull View rootView) {
    // The variable is used to record the ID of the first missing view.
    int id;
    // Each break leaves this block with id still set to the view that was not found. For example,
    // if credit_cards_item_pic is absent, id holds R.id.credit_cards_item_pic and the remove
    // button is never looked up.
    missingId: {
      id = R.id.credit_cards_item_number;
      TextView creditCardsItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsItemNumber == null) {
        break missingId;
      }

      id = R.id.credit_cards_item_pic;
      ImageView creditCardsItemPic = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsItemPic == null) {
        break missingId;
      }

      id = R.id.credit_cards_item_remove;
      ImageButton creditCardsItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsItemRemove == null) {
        break missingId;
      }

      return new CreditCardsItemBinding((LinearLayout) rootView, creditCardsItemNumber,
          creditCardsItemPic, creditCardsItemRemove);
    }
    // getResourceName turns the int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
