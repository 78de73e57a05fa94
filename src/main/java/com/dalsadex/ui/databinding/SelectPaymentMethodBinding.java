/*
 * Binds the select_payment_method layout, a FrameLayout root containing a ListView, a button and a
 * second FrameLayout, and keeps each as a typed final field. The inflate overloads inflate the
 * layout, attach it to the parent only when asked, and delegate to bind. bind resolves the three
 * ids in order and throws a NullPointerException naming the first one that is missing. Only then
 * does it cast the root and build the instance.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView selectPaymentMethodList;

  @NonNull
  public final Button selectPaymentMethodNext;

  /**
   * A FrameLayout found by id below the root, so it is a different view from rootView even though
   * both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout selectPaymentMethodPreloader;

  private SelectPaymentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull ListView selectPaymentMethodList, @NonNull Button selectPaymentMethodNext,
      @NonNull FrameLayout selectPaymentMethodPreloader) {
    this.rootView = rootView;
    this.selectPaymentMethodList = selectPaymentMethodList;
    this.selectPaymentMethodNext = selectPaymentMethodNext;
    this.selectPaymentMethodPreloader = selectPaymentMethodPreloader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; attaching happens in the next step.
    View root = inflater.inflate(R.layout.select_payment_method, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run list, next button, then preloader. If the list is missing, the other two ids are
    // never checked.
    missingId: {
      id = R.id.select_payment_method_list;
      ListView selectPaymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodList == null) {
        break missingId;
      }

      id = R.id.select_payment_method_next;
      Button selectPaymentMethodNext = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodNext == null) {
        break missingId;
      }

      id = R.id.select_payment_method_preloader;
      FrameLayout selectPaymentMethodPreloader = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodPreloader == null) {
        break missingId;
      }

      // Cast placed after the lookups, so a wrong root type surfaces only when all children exist.
      return new SelectPaymentMethodBinding((FrameLayout) rootView, selectPaymentMethodList,
          selectPaymentMethodNext, selectPaymentMethodPreloader);
    }
    // Resolves the stored id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
