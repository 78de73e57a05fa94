/*
 * Binds the add_address layout: a FrameLayout root holding a content LinearLayout and three text
 * fields (first name, last name and address line), each with its TextInputLayout wrapper. Both
 * inflate and bind end in bind, which finds every view by ID before building the object. A binding
 * therefore either has all seven views or is never made.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalsadex.ui.R;

public final class AddAddressBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addAddressContent;

  @NonNull
  public final TextInputEditText addAddressFirstName;

  @NonNull
  public final TextInputLayout addAddressFirstNameLayout;

  @NonNull
  public final TextInputEditText addAddressLastName;

  @NonNull
  public final TextInputLayout addAddressLastNameLayout;

  @NonNull
  public final TextInputEditText addAddressLine;

  @NonNull
  public final TextInputLayout addAddressLineLayout;

  /**
   * Private, so the only way to build one is through bind, which has already checked every view.
   */
  private AddAddressBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addAddressContent,
      @NonNull TextInputEditText addAddressFirstName,
      @NonNull TextInputLayout addAddressFirstNameLayout,
      @NonNull TextInputEditText addAddressLastName,
      @NonNull TextInputLayout addAddressLastNameLayout,
      @NonNull TextInputEditText addAddressLine, @NonNull TextInputLayout addAddressLineLayout) {
    this.rootView = rootView;
    this.addAddressContent = addAddressContent;
    this.addAddressFirstName = addAddressFirstName;
    this.addAddressFirstNameLayout = addAddressFirstNameLayout;
    this.addAddressLastName = addAddressLastName;
    this.addAddressLastNameLayout = addAddressLastNameLayout;
    this.addAddressLine = addAddressLine;
    this.addAddressLineLayout = addAddressLineLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets parent supply layout parameters while
    // deferring attachment. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    // Each step sets id before its search, so a break leaves id at the first missing view in this
    // order. For example, if the content layout is found but add_address_first_name is not, the
    // block exits at that check with id still set to the first-name ID, and the error names it.
    missingId: {
      id = R.id.add_address_content;
      LinearLayout addAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (addAddressContent == null) {
        break missingId;
      }

      id = R.id.add_address_first_name;
      TextInputEditText addAddressFirstName = ViewBindings.findChildViewById(rootView, id);
      if (addAddressFirstName == null) {
        break missingId;
      }

      id = R.id.add_address_first_name_layout;
      TextInputLayout addAddressFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.add_address_last_name;
      TextInputEditText addAddressLastName = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLastName == null) {
        break missingId;
      }

      id = R.id.add_address_last_name_layout;
      TextInputLayout addAddressLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLastNameLayout == null) {
        break missingId;
      }

      id = R.id.add_address_line;
      TextInputEditText addAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLine == null) {
        break missingId;
      }

      id = R.id.add_address_line_layout;
      TextInputLayout addAddressLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLineLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new AddAddressBinding((FrameLayout) rootView, addAddressContent, addAddressFirstName,
          addAddressFirstNameLayout, addAddressLastName, addAddressLastNameLayout, addAddressLine,
          addAddressLineLayout);
    }
    // getResourceName turns the ID into its full resource name for the message, so the failure
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
