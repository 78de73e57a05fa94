/*
 * Wraps the place autocomplete item layout, whose root is a ConstraintLayout holding an ImageView
 * and two TextViews. inflate builds the tree from R.layout.place_autocomplete_item and hands it to
 * bind. bind finds the three children by id and throws, naming the missing id, if any of them is
 * absent. The root is exposed both through getRoot and as placeItemLayout, two references to one
 * object.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class PlaceAutocompleteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView placeAutocompleteItemImageView;

  @NonNull
  public final TextView placeAutocompleteItemPrimary;

  @NonNull
  public final TextView placeAutocompleteItemSecondary;

  /**
   * Assigned from the root itself in bind, not from a lookup, so it cannot be reported as missing.
   */
  @NonNull
  public final ConstraintLayout placeItemLayout;

  private PlaceAutocompleteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView placeAutocompleteItemImageView,
      @NonNull TextView placeAutocompleteItemPrimary,
      @NonNull TextView placeAutocompleteItemSecondary,
      @NonNull ConstraintLayout placeItemLayout) {
    this.rootView = rootView;
    this.placeAutocompleteItemImageView = placeAutocompleteItemImageView;
    this.placeAutocompleteItemPrimary = placeAutocompleteItemPrimary;
    this.placeAutocompleteItemSecondary = placeAutocompleteItemSecondary;
    this.placeItemLayout = placeItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root; the attach happens below only when requested,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.place_autocomplete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceAutocompleteItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failing lookup; for example, a missing secondary text reports
    // R.id.place_autocomplete_item_secondary.
    missingId: {
      id = R.id.place_autocomplete_item_image_view;
      ImageView placeAutocompleteItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeAutocompleteItemImageView == null) {
        break missingId;
      }

      id = R.id.place_autocomplete_item_primary;
      TextView placeAutocompleteItemPrimary = ViewBindings.findChildViewById(rootView, id);
      if (placeAutocompleteItemPrimary == null) {
        break missingId;
      }

      id = R.id.place_autocomplete_item_secondary;
      TextView placeAutocompleteItemSecondary = ViewBindings.findChildViewById(rootView, id);
      if (placeAutocompleteItemSecondary == null) {
        break missingId;
      }

      // Cast only after the three lookups, so a root of the wrong type fails with
      // ClassCastException only once every child has been found.
      ConstraintLayout placeItemLayout = (ConstraintLayout) rootView;

      return new PlaceAutocompleteItemBinding((ConstraintLayout) rootView,
          placeAutocompleteItemImageView, placeAutocompleteItemPrimary,
          placeAutocompleteItemSecondary, placeItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
