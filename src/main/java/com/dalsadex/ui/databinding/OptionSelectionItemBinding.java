/*
 * Wraps the option selection item layout, whose root is a CardView, giving typed access to a
 * LinearLayout and a title TextView inside it. inflate builds the tree from
 * R.layout.option_selection_item and hands it to bind. bind finds both children by id, in the same
 * order as the fields, and either returns a fully populated instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class OptionSelectionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout optionSelectionSpecifications;

  @NonNull
  public final TextView optionSelectionTitle;

  private OptionSelectionItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout optionSelectionSpecifications,
      @NonNull TextView optionSelectionTitle) {
    this.rootView = rootView;
    this.optionSelectionSpecifications = optionSelectionSpecifications;
    this.optionSelectionTitle = optionSelectionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself; it is added to parent only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.option_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.option_selection_specifications;
      LinearLayout optionSelectionSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectionSpecifications == null) {
        break missingId;
      }

      id = R.id.option_selection_title;
      TextView optionSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectionTitle == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise the cast fails with ClassCastException even when
      // both children exist.
      return new OptionSelectionItemBinding((CardView) rootView, optionSelectionSpecifications,
          optionSelectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
