/*
 * Wraps the select_address layout: a FrameLayout root with add and next buttons, an address
 * RecyclerView, a validation block, and two nested layouts exposed as their own binding objects.
 * bind finds each child by id in field order. For the two nested layouts it hands the found view
 * to that layout's own bind, so the outer holder keeps typed bindings rather than raw views. The
 * inflate overloads only inflate and delegate to bind.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a PreloaderBinding for the view found under address_preloader, not the view itself; its
   * inner widgets are reached through that object.
   */
  @NonNull
  public final PreloaderBinding addressPreloader;

  @NonNull
  public final Button selectAddressAdd;

  /**
   * Holds the nested empty-state binding; selectAddressEmptyView.getRoot() is the LinearLayout
   * found under select_address_empty_view.
   */
  @NonNull
  public final SelectAddressEmptyViewBinding selectAddressEmptyView;

  @NonNull
  public final RecyclerView selectAddressList;

  @NonNull
  public final Button selectAddressNext;

  @NonNull
  public final LinearLayout validateAddressBlock;

  private SelectAddressBinding(@NonNull FrameLayout rootView,
      @NonNull PreloaderBinding addressPreloader, @NonNull Button selectAddressAdd,
      @NonNull SelectAddressEmptyViewBinding selectAddressEmptyView,
      @NonNull RecyclerView selectAddressList, @NonNull Button selectAddressNext,
      @NonNull LinearLayout validateAddressBlock) {
    this.rootView = rootView;
    this.addressPreloader = addressPreloader;
    this.selectAddressAdd = selectAddressAdd;
    this.selectAddressEmptyView = selectAddressEmptyView;
    this.selectAddressList = selectAddressList;
    this.selectAddressNext = selectAddressNext;
    this.validateAddressBlock = validateAddressBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching; attachToParent true with a null
    // parent makes the addView call below fail.
    View root = inflater.inflate(R.layout.select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set, so the error after the block names the first
    // missing outer view; later lookups are skipped.
    missingId: {
      id = R.id.address_preloader;
      View addressPreloader = ViewBindings.findChildViewById(rootView, id);
      if (addressPreloader == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the remaining outer
      // lookups run. Any exception from PreloaderBinding.bind therefore surfaces here, even when
      // later outer views are also missing.
      PreloaderBinding binding_addressPreloader = PreloaderBinding.bind(addressPreloader);

      id = R.id.select_address_add;
      Button selectAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressAdd == null) {
        break missingId;
      }

      id = R.id.select_address_empty_view;
      View selectAddressEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressEmptyView == null) {
        break missingId;
      }
      // SelectAddressEmptyViewBinding.bind casts this view to LinearLayout and requires
      // empty_select_address_add below it. If that button is absent, it throws its own exception
      // naming that inner id, not one from this class.
      SelectAddressEmptyViewBinding binding_selectAddressEmptyView = SelectAddressEmptyViewBinding.bind(selectAddressEmptyView);

      id = R.id.select_address_list;
      RecyclerView selectAddressList = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressList == null) {
        break missingId;
      }

      id = R.id.select_address_next;
      Button selectAddressNext = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressNext == null) {
        break missingId;
      }

      id = R.id.validate_address_block;
      LinearLayout validateAddressBlock = ViewBindings.findChildViewById(rootView, id);
      if (validateAddressBlock == null) {
        break missingId;
      }

      // The FrameLayout cast is applied last, so a root of the wrong type is only detected after
      // every child and nested binding has been resolved.
      return new SelectAddressBinding((FrameLayout) rootView, binding_addressPreloader,
          selectAddressAdd, binding_selectAddressEmptyView, selectAddressList, selectAddressNext,
          validateAddressBlock);
    }
    // Reports only outer ids, because failures inside the nested bindings throw from their own
    // bind methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
