/*
 * Binds the select_relay_point_item layout: inflate builds the tree and calls bind. bind looks up
 * seven views by id and passes them, with the CardView root, to the private constructor: the
 * address, distance, name and postal-code-city text views, a details button, an image view and a
 * ConstraintLayout. Any missing view ends in an exception, so an instance always holds all eight
 * views non-null.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectRelayPointItemBinding implements ViewBinding {
  /**
   * The CardView passed to bind; getRoot returns it with its CardView type, so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView relayPointItemAddress;

  @NonNull
  public final AppCompatImageButton relayPointItemDetails;

  @NonNull
  public final TextView relayPointItemDistance;

  @NonNull
  public final ImageView relayPointItemImageView;

  @NonNull
  public final ConstraintLayout relayPointItemLayout;

  @NonNull
  public final TextView relayPointItemName;

  @NonNull
  public final TextView relayPointItemPostalCodeCity;

  private SelectRelayPointItemBinding(@NonNull CardView rootView,
      @NonNull TextView relayPointItemAddress,
      @NonNull AppCompatImageButton relayPointItemDetails,
      @NonNull TextView relayPointItemDistance, @NonNull ImageView relayPointItemImageView,
      @NonNull ConstraintLayout relayPointItemLayout, @NonNull TextView relayPointItemName,
      @NonNull TextView relayPointItemPostalCodeCity) {
    this.rootView = rootView;
    this.relayPointItemAddress = relayPointItemAddress;
    this.relayPointItemDetails = relayPointItemDetails;
    this.relayPointItemDistance = relayPointItemDistance;
    this.relayPointItemImageView = relayPointItemImageView;
    this.relayPointItemLayout = relayPointItemLayout;
    this.relayPointItemName = relayPointItemName;
    this.relayPointItemPostalCodeCity = relayPointItemPostalCodeCity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRelayPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card with no parent, so it is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRelayPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself. The parent, if given, only lends
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.select_relay_point_item, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRelayPointItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order the fields are declared, address first and postal code city last.
    // The first null breaks with id on that view, so a missing distance TextView is reported as
    // R.id.relay_point_item_distance even if later views are missing too.
    missingId: {
      id = R.id.relay_point_item_address;
      TextView relayPointItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (relayPointItemAddress == null) {
        break missingId;
      }

      id = R.id.relay_point_item_details;
      AppCompatImageButton relayPointItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (relayPointItemDetails == null) {
        break missingId;
      }

      id = R.id.relay_point_item_distance;
      TextView relayPointItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (relayPointItemDistance == null) {
        break missingId;
      }

      id = R.id.relay_point_item_image_view;
      ImageView relayPointItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (relayPointItemImageView == null) {
        break missingId;
      }

      id = R.id.relay_point_item_layout;
      ConstraintLayout relayPointItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (relayPointItemLayout == null) {
        break missingId;
      }

      id = R.id.relay_point_item_name;
      TextView relayPointItemName = ViewBindings.findChildViewById(rootView, id);
      if (relayPointItemName == null) {
        break missingId;
      }

      id = R.id.relay_point_item_postal_code_city;
      TextView relayPointItemPostalCodeCity = ViewBindings.findChildViewById(rootView, id);
      if (relayPointItemPostalCodeCity == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root passed to bind to
      // be a CardView.
      return new SelectRelayPointItemBinding((CardView) rootView, relayPointItemAddress,
          relayPointItemDetails, relayPointItemDistance, relayPointItemImageView,
          relayPointItemLayout, relayPointItemName, relayPointItemPostalCodeCity);
    }
    // getResourceName turns the failed numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
