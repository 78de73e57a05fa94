/*
 * Wraps the select_address_empty_view layout, a LinearLayout root containing one required add
 * button. bind finds the button below the root and exposes the root twice: through getRoot and
 * through the selectAddressListEmpty field. SelectAddressBinding.bind also calls this bind on the
 * view it finds under select_address_empty_view.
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

public final class SelectAddressEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emptySelectAddressAdd;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout selectAddressListEmpty;

  private SelectAddressEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button emptySelectAddressAdd, @NonNull LinearLayout selectAddressListEmpty) {
    this.rootView = rootView;
    this.emptySelectAddressAdd = emptySelectAddressAdd;
    this.selectAddressListEmpty = selectAddressListEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and is returned detached.
   */
  @NonNull
  public static SelectAddressEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens on the next lines and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.select_address_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_select_address_add;
      // findChildViewById looks only below the root, so the button cannot be the root itself. A
      // view with this id but not a Button throws ClassCastException.
      Button emptySelectAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (emptySelectAddressAdd == null) {
        break missingId;
      }

      // The list-empty view is not searched for; the root itself serves as it, so a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout selectAddressListEmpty = (LinearLayout) rootView;

      return new SelectAddressEmptyViewBinding((LinearLayout) rootView, emptySelectAddressAdd,
          selectAddressListEmpty);
    }
    // The only id that can reach this point is empty_select_address_add, and its full
    // package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
