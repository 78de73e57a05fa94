/*
 * Binds dialog_select_promo: a LinearLayout root holding the promo_list container and the standard
 * pick button. bind looks both up by ID, promo list first, and returns a binding only when both
 * are present. Otherwise it throws a NullPointerException naming the first missing ID. The inflate
 * overloads load the layout and finish through bind.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class DialogSelectPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout promoList;

  @NonNull
  public final Button selectPromoPickStandard;

  private DialogSelectPromoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout promoList,
      @NonNull Button selectPromoPickStandard) {
    this.rootView = rootView;
    this.promoList = promoList;
    this.selectPromoPickStandard = selectPromoPickStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent, when non-null, supplies layout
    // params, and the view is added to it only if attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_select_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPromoBinding bind(@NonNull View rootView) {
    // The variable is used to record the ID of the first missing view.
    int id;
    // A missing promo_list stops the block at once, leaving id as R.id.promo_list for the message
    // and skipping the button lookup.
    missingId: {
      id = R.id.promo_list;
      LinearLayout promoList = ViewBindings.findChildViewById(rootView, id);
      if (promoList == null) {
        break missingId;
      }

      id = R.id.select_promo_pick_standard;
      Button selectPromoPickStandard = ViewBindings.findChildViewById(rootView, id);
      if (selectPromoPickStandard == null) {
        break missingId;
      }

      return new DialogSelectPromoBinding((LinearLayout) rootView, promoList,
          selectPromoPickStandard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
