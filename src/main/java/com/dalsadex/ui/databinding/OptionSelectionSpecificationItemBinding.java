/*
 * Wraps the specification item layout: a FrameLayout root holding a LinearLayout, a CheckBox and a
 * title TextView. Instances come only from bind, called directly or through inflate on
 * R.layout.option_selection_specification_item. bind checks the three children in turn and stops
 * at the first one that is absent, throwing a NullPointerException whose message carries that
 * view's resource name. A returned binding therefore never has a null field.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class OptionSelectionSpecificationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout optionSelectionSpecification;

  @NonNull
  public final CheckBox optionSelectionSpecificationChoice;

  @NonNull
  public final TextView optionSelectionSpecificationTitle;

  private OptionSelectionSpecificationItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout optionSelectionSpecification,
      @NonNull CheckBox optionSelectionSpecificationChoice,
      @NonNull TextView optionSelectionSpecificationTitle) {
    this.rootView = rootView;
    this.optionSelectionSpecification = optionSelectionSpecification;
    this.optionSelectionSpecificationChoice = optionSelectionSpecificationChoice;
    this.optionSelectionSpecificationTitle = optionSelectionSpecificationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionSelectionSpecificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without a parent's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionSelectionSpecificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the call returns the layout root; when attachToParent is true the root is
    // added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.option_selection_specification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionSelectionSpecificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early is the only route to the exception below; a normal run returns from
    // inside it. For example, a missing CheckBox breaks out with id equal to
    // R.id.option_selection_specification_choice.
    missingId: {
      id = R.id.option_selection_specification;
      LinearLayout optionSelectionSpecification = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectionSpecification == null) {
        break missingId;
      }

      id = R.id.option_selection_specification_choice;
      CheckBox optionSelectionSpecificationChoice = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectionSpecificationChoice == null) {
        break missingId;
      }

      id = R.id.option_selection_specification_title;
      TextView optionSelectionSpecificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectionSpecificationTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other root type fails with
      // ClassCastException even when all three children exist.
      return new OptionSelectionSpecificationItemBinding((FrameLayout) rootView,
          optionSelectionSpecification, optionSelectionSpecificationChoice,
          optionSelectionSpecificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
