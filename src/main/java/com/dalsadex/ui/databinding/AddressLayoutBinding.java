/*
 * Binds address_layout, a LinearLayout row showing a recipient, a street and a postal code with
 * city, next to a map image, a map pin and an arrow. bind looks up six children by ID in
 * declaration order and stops at the first one absent, throwing NullPointerException with its
 * resource name. The root itself is used as the edit layout.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalsadex.ui.R;

public final class AddressLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressArrow;

  /**
   * Not a separate child: it is the root LinearLayout, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout addressEditLayout;

  @NonNull
  public final ShapeableImageView addressMapImageView;

  @NonNull
  public final ImageView addressMapPin;

  @NonNull
  public final TextView addressPostalcodeAndCityTextView;

  @NonNull
  public final TextView addressRecipientTextView;

  @NonNull
  public final TextView addressStreetTextView;

  private AddressLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressArrow,
      @NonNull LinearLayout addressEditLayout, @NonNull ShapeableImageView addressMapImageView,
      @NonNull ImageView addressMapPin, @NonNull TextView addressPostalcodeAndCityTextView,
      @NonNull TextView addressRecipientTextView, @NonNull TextView addressStreetTextView) {
    this.rootView = rootView;
    this.addressArrow = addressArrow;
    this.addressEditLayout = addressEditLayout;
    this.addressMapImageView = addressMapImageView;
    this.addressMapPin = addressMapPin;
    this.addressPostalcodeAndCityTextView = addressPostalcodeAndCityTextView;
    this.addressRecipientTextView = addressRecipientTextView;
    this.addressStreetTextView = addressStreetTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added by hand when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    // id is set before each search, so on a break it names the view that was not found. For
    // example, with the arrow and map image present but the map pin absent, the block exits at the
    // pin check and the error names the map pin's ID.
    missingId: {
      id = R.id.address_arrow;
      ImageView addressArrow = ViewBindings.findChildViewById(rootView, id);
      if (addressArrow == null) {
        break missingId;
      }

      // This cast skips the missing-view check; a root of another type throws ClassCastException
      // here instead.
      LinearLayout addressEditLayout = (LinearLayout) rootView;

      id = R.id.address_map_image_view;
      ShapeableImageView addressMapImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressMapImageView == null) {
        break missingId;
      }

      id = R.id.address_map_pin;
      ImageView addressMapPin = ViewBindings.findChildViewById(rootView, id);
      if (addressMapPin == null) {
        break missingId;
      }

      id = R.id.address_postalcode_and_city_text_view;
      TextView addressPostalcodeAndCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressPostalcodeAndCityTextView == null) {
        break missingId;
      }

      id = R.id.address_recipient_text_view;
      TextView addressRecipientTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressRecipientTextView == null) {
        break missingId;
      }

      id = R.id.address_street_text_view;
      TextView addressStreetTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. rootView is passed twice, once as the root and
      // once as addressEditLayout.
      return new AddressLayoutBinding((LinearLayout) rootView, addressArrow, addressEditLayout,
          addressMapImageView, addressMapPin, addressPostalcodeAndCityTextView,
          addressRecipientTextView, addressStreetTextView);
    }
    // The message uses the full resource name from getResourceName, so the failing view can be
    // matched to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
