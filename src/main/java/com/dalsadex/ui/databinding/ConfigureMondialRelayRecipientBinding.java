package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.dalsadex.ui.R;

/**
 * A view binding which is used during {@link ConfigureMondialRelayRecipientBinding} inflating.
 *
 * <p>Typically, you will use this class to obtain the binding.
 *
 * <p>If you need to attach the binding to component at your code, use {@link #getRootView()} to
 * obtain the root view of the generated layout.
 *
 * <pre>
 * ConfigureMondialRelayRecipientBinding binding = {@code ConfigureMondialRelayRecipientBinding.inflate(getLayoutInflater());}
 * setContentView(binding.getRootView());
 * </pre>
 */
public final class ConfigureMondialRelayRecipientBinding {
  /**
   * Held as a ConstraintLayout; a different root type fails the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An address view
   */
  @NonNull
  public final CheckoutPaymentAddressBinding configureMondialRelayAddressView;

  /**
   * First name input
   */
  @NonNull
  public final TextInputEditText configureMondialRelayFirstName;

  /**
   * First name input layout
   */
  @NonNull
  public final TextInputLayout configureMondialRelayFirstNameLayout;

  /**
   * Last name input
   */
  @NonNull
  public final TextInputEditText configureMondialRelayLastName;

  /**
   * Last name input layout
   */
  @NonNull
  public final TextInputLayout configureMondialRelayLastNameLayout;

  /**
   * A button to continue setup process
   */
  @NonNull
  public final Button configureMondialRelayNext;

  /**
   * A phone number input
   */
  @NonNull
  public final TextInputEditText configureMondialRelayPhone;

  /**
   * Country code picker
   */
  @NonNull
  public final CountryCodePicker configureMondialRelayPhoneCode;

  /**
   * A phone number layout
   */
  @NonNull
  public final TextInputLayout configureMondialRelayPhoneLayout;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Stores the nested binding for the included address layout, not the included view itself.
   */
  private ConfigureMondialRelayRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckoutPaymentAddressBinding configureMondialRelayAddressView,
      @NonNull TextInputEditText configureMondialRelayFirstName,
      @NonNull TextInputLayout configureMondialRelayFirstNameLayout,
      @NonNull TextInputEditText configureMondialRelayLastName,
      @NonNull TextInputLayout configureMondialRelayLastNameLayout,
      @NonNull Button configureMondialRelayNext,
      @NonNull TextInputEditText configureMondialRelayPhone,
      @NonNull CountryCodePicker configureMondialRelayPhoneCode,
      @NonNull TextInputLayout configureMondialRelayPhoneLayout) {
    this.rootView = rootView;
    this.configureMondialRelayAddressView = configureMondialRelayAddressView;
    this.configureMondialRelayFirstName = configureMondialRelayFirstName;
    this.configureMondialRelayFirstNameLayout = configureMondialRelayFirstNameLayout;
    this.configureMondialRelayLastName = configureMondialRelayLastName;
    this.configureMondialRelayLastNameLayout = configureMondialRelayLastNameLayout;
    this.configureMondialRelayNext = configureMondialRelayNext;
    this.configureMondialRelayPhone = configureMondialRelayPhone;
    this.configureMondialRelayPhoneCode = configureMondialRelayPhoneCode;
    this.configureMondialRelayPhoneLayout = configureMondialRelayPhoneLayout;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflate a new {@link ConfigureMondialRelayRecipientBinding} instance from the layoutInflater's context.
   * <p>This new instance becomes the root of the inflated view hierarchy.
   *
   * @param inflater The layoutInflater used to inflate the hierarchy.
   */
  @NonNull
  public static ConfigureMondialRelayRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link ConfigureMondialRelayRecipientBinding} instance from the layoutInflater's context.
   * <p>If {@code attachToParent} is true, the inflated view is added to {@code parent}.
   *
   * @param inflater The layoutInflater used to inflate the hierarchy.
   * @param parent The ViewGroup to attach this hierarchy to.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   *     If true, parent must be not null.
   */
  @NonNull
  public static ConfigureMondialRelayRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached below so bind receives the new
    // view and not the parent.
    View root = inflater.inflate(R.layout.configure_mondial_relay_recipient, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return ConfigureMondialRelayRecipientBinding.bind(root);
  }

  /**
   * Bind a new {@link ConfigureMondialRelayRecipientBinding} instance to the root view.
   */
  @NonNull
  public static ConfigureMondialRelayRecipientBinding bind(@NonNull View rootView) {

    // Holds the ID under lookup, so the thrown message names the first missing view in this order.
    int id;
    missingId: {
      id = R.id.configure_mondial_relay_address_view;
      // Looked up as a plain View because only its presence is checked here. Its own children are
      // resolved by the nested binding.
      View configureMondialRelayAddressView = ViewBindings.findChildViewById(rootView, id);
      if (configureMondialRelayAddressView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates as is, before any of the lookups below run.
      CheckoutPaymentAddressBinding binding_configureMondialRelayAddressView = CheckoutPaymentAddressBinding.bind(configureMondialRelayAddressView);

      id = R.id.configure_mondial_relay_first_name;
      // The input sits inside its TextInputLayout. It is still found because the lookup searches
      // all descendants of rootView, not only its direct children.
      TextInputEditText configureMondialRelayFirstName = ViewBindings.findChildViewById(rootView, id);
      if (configureMondialRelayFirstName == null) {
        break missingId;
      }

      id = R.id.configure_mondial_relay_first_name_layout;
      TextInputLayout configureMondialRelayFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (configureMondialRelayFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.configure_mondial_relay_last_name;
      TextInputEditText configureMondialRelayLastName = ViewBindings.findChildViewById(rootView, id);
      if (configureMondialRelayLastName == null) {
        break missingId;
      }

      id = R.id.configure_mondial_relay_last_name_layout;
      TextInputLayout configureMondialRelayLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (configureMondialRelayLastNameLayout == null) {
        break missingId;
      }

      id = R.id.configure_mondial_relay_next;
      Button configureMondialRelayNext = ViewBindings.findChildViewById(rootView, id);
      if (configureMondialRelayNext == null) {
        break missingId;
      }

      id = R.id.configure_mondial_relay_phone;
      TextInputEditText configureMondialRelayPhone = ViewBindings.findChildViewById(rootView, id);
      if (configureMondialRelayPhone == null) {
        break missingId;
      }

      id = R.id.configure_mondial_relay_phone_code;
      // Cast to CountryCodePicker on assignment; another view type under this ID throws a
      // ClassCastException.
      CountryCodePicker configureMondialRelayPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (configureMondialRelayPhoneCode == null) {
        break missingId;
      }

      id = R.id.configure_mondial_relay_phone_layout;
      TextInputLayout configureMondialRelayPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (configureMondialRelayPhoneLayout == null) {
        break missingId;
      }

      // Reached only when the nested binding and all eight lookups succeeded.
      return new ConfigureMondialRelayRecipientBinding((ConstraintLayout) rootView,
          binding_configureMondialRelayAddressView, configureMondialRelayFirstName,
          configureMondialRelayFirstNameLayout, configureMondialRelayLastName,
          configureMondialRelayLastNameLayout, configureMondialRelayNext, configureMondialRelayPhone,
          configureMondialRelayPhoneCode, configureMondialRelayPhoneLayout);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
