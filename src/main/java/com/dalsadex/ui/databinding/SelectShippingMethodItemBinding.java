/*
 * Wraps the select_shipping_method_item layout so callers reach its button, date text and title
 * row through typed fields instead of repeated lookups. Either inflate overload inflates the
 * layout and passes its root to bind. bind finds each required child by id, builds the nested
 * title row through SelectShippingMethodItemTitleBinding, and returns an immutable holder. The
 * root LinearLayout is stored twice, as rootView and as the content field.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectShippingMethodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chooseRelayPointButton;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout selectShippingMethodItemContent;

  @NonNull
  public final TextView selectShippingMethodItemDate;

  /**
   * Holds the binding that SelectShippingMethodItemTitleBinding.bind builds from the child found
   * under the title layout id, not the raw view.
   */
  @NonNull
  public final SelectShippingMethodItemTitleBinding selectShippingMethodItemTitleLayout;

  private SelectShippingMethodItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button chooseRelayPointButton, @NonNull LinearLayout selectShippingMethodItemContent,
      @NonNull TextView selectShippingMethodItemDate,
      @NonNull SelectShippingMethodItemTitleBinding selectShippingMethodItemTitleLayout) {
    this.rootView = rootView;
    this.chooseRelayPointButton = chooseRelayPointButton;
    this.selectShippingMethodItemContent = selectShippingMethodItemContent;
    this.selectShippingMethodItemDate = selectShippingMethodItemDate;
    this.selectShippingMethodItemTitleLayout = selectShippingMethodItemTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectShippingMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectShippingMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout parameters
    // while still returning the inflated root. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.select_shipping_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectShippingMethodItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.choose_relay_point_button;
      Button chooseRelayPointButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseRelayPointButton == null) {
        break missingId;
      }

      // The root itself serves as the content view. If the layout's root is not a LinearLayout,
      // this cast throws ClassCastException before the remaining lookups run.
      LinearLayout selectShippingMethodItemContent = (LinearLayout) rootView;

      id = R.id.select_shipping_method_item_date;
      TextView selectShippingMethodItemDate = ViewBindings.findChildViewById(rootView, id);
      if (selectShippingMethodItemDate == null) {
        break missingId;
      }

      id = R.id.select_shipping_method_item_title_layout;
      View selectShippingMethodItemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectShippingMethodItemTitleLayout == null) {
        break missingId;
      }
      // A missing cost, logo or title view inside the title row throws from the nested bind with
      // that inner id, not from this method's error path.
      SelectShippingMethodItemTitleBinding binding_selectShippingMethodItemTitleLayout = SelectShippingMethodItemTitleBinding.bind(selectShippingMethodItemTitleLayout);

      return new SelectShippingMethodItemBinding((LinearLayout) rootView, chooseRelayPointButton,
          selectShippingMethodItemContent, selectShippingMethodItemDate,
          binding_selectShippingMethodItemTitleLayout);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, with the button present but the date absent, it names
    // select_shipping_method_item_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
