/*
 * Binds one dialog_select_promo_item row, a FrameLayout holding a discount TextView and a
 * pick-pack Button. bind looks up the discount first, then the button, and builds the binding only
 * if both are found. Otherwise it throws a NullPointerException naming the first ID that was
 * missing. Each inflate overload returns bind's result for the freshly inflated root.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
public final class DialogSelectPromoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView selectPromoPackDiscount;

  @NonNull
  public final Button selectPromoPickPack;

  private DialogSelectPromoItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView selectPromoPackDiscount, @NonNull Button selectPromoPickPack) {
    this.rootView = rootView;
    this.selectPromoPackDiscount = selectPromoPackDiscount;
    this.selectPromoPickPack = selectPromoPickPack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row's own FrameLayout root because attachToRoot is false. When attachToParent is
    // true, parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.dialog_select_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPromoItemBinding bind(@NonNull View rootView) {
    // The variable is used to record the ID of the first missing view.
    int id;
    // Breaking out skips the constructor, so no binding with a null field can be created; id at
    // that point names the view that failed.
    missingId: {
      id = R.id.select_promo_pack_discount;
      TextView selectPromoPackDiscount = ViewBindings.findChildViewById(rootView, id);
      if (selectPromoPackDiscount == null) {
        break missingId;
      }

      id = R.id.select_promo_pick_pack;
      Button selectPromoPickPack = ViewBindings.findChildViewById(rootView, id);
      if (selectPromoPickPack == null) {
        break missingId;
      }

      return new DialogSelectPromoItemBinding((FrameLayout) rootView, selectPromoPackDiscount,
          selectPromoPickPack);
    }
    // Resolves the int ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
