/*
 * Gives typed access to the sign-up layout under a FrameLayout root. It holds email, first-name
 * and last-name inputs, each paired with its TextInputLayout, along with a nested preloader
 * binding, a providers LinearLayout, two buttons, two further LinearLayouts and a description
 * text. The inflate overloads inflate the layout and hand its root to bind. bind resolves all
 * thirteen children by id, in a fixed order, and either returns a complete instance or throws
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalsadex.ui.R;

/**
 * A view binding for authorize_signup.xml.
 */
public final class AuthorizeSignupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout authDivider;

  @NonNull
  public final TextInputEditText authorizeEmail;

  @NonNull
  public final TextInputLayout authorizeEmailLayout;

  @NonNull
  public final TextInputEditText authorizeFirstName;

  @NonNull
  public final TextInputLayout authorizeFirstNameLayout;

  @NonNull
  public final TextInputEditText authorizeLastName;

  @NonNull
  public final TextInputLayout authorizeLastNameLayout;

  /**
   * Holds the binding built by PreloaderBinding.bind from the included preloader view rather than
   * the view itself.
   */
  @NonNull
  public final PreloaderBinding authorizePreloader;

  @NonNull
  public final LinearLayout authorizeProviders;

  @NonNull
  public final Button authorizeSign;

  @NonNull
  public final Button authorizeSignin;

  @NonNull
  public final LinearLayout signInBlock;

  @NonNull
  public final TextView signInDescription;

  /**
   * Argument order must match the call at the end of bind, because several parameters share a
   * type. Swapping two TextInputEditText or two LinearLayout arguments would compile but bind the
   * wrong views.
   */
  private AuthorizeSignupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout authDivider, @NonNull TextInputEditText authorizeEmail,
      @NonNull TextInputLayout authorizeEmailLayout, @NonNull TextInputEditText authorizeFirstName,
      @NonNull TextInputLayout authorizeFirstNameLayout,
      @NonNull TextInputEditText authorizeLastName,
      @NonNull TextInputLayout authorizeLastNameLayout,
      @NonNull PreloaderBinding authorizePreloader, @NonNull LinearLayout authorizeProviders,
      @NonNull Button authorizeSign, @NonNull Button authorizeSignin,
      @NonNull LinearLayout signInBlock, @NonNull TextView signInDescription) {
    this.rootView = rootView;
    this.authDivider = authDivider;
    this.authorizeEmail = authorizeEmail;
    this.authorizeEmailLayout = authorizeEmailLayout;
    this.authorizeFirstName = authorizeFirstName;
    this.authorizeFirstNameLayout = authorizeFirstNameLayout;
    this.authorizeLastName = authorizeLastName;
    this.authorizeLastNameLayout = authorizeLastNameLayout;
    this.authorizePreloader = authorizePreloader;
    this.authorizeProviders = authorizeProviders;
    this.authorizeSign = authorizeSign;
    this.authorizeSignin = authorizeSignin;
    this.signInBlock = signInBlock;
    this.signInDescription = signInDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizeSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizeSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the root gets layout params from parent while inflate
    // still returns the root, not parent.
    View root = inflater.inflate(R.layout.authorize_signup, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizeSignupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so when a check breaks, id still holds the view that
    // was not found. For example, if every view up to authorize_last_name exists but
    // authorize_last_name_layout does not, the seventh check breaks with id =
    // R.id.authorize_last_name_layout. Views found before that point are dropped.
    missingId: {
      id = R.id.auth_divider;
      LinearLayout authDivider = ViewBindings.findChildViewById(rootView, id);
      if (authDivider == null) {
        break missingId;
      }

      id = R.id.authorize_email;
      TextInputEditText authorizeEmail = ViewBindings.findChildViewById(rootView, id);
      if (authorizeEmail == null) {
        break missingId;
      }

      id = R.id.authorize_email_layout;
      TextInputLayout authorizeEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorizeEmailLayout == null) {
        break missingId;
      }

      id = R.id.authorize_first_name;
      TextInputEditText authorizeFirstName = ViewBindings.findChildViewById(rootView, id);
      if (authorizeFirstName == null) {
        break missingId;
      }

      id = R.id.authorize_first_name_layout;
      TextInputLayout authorizeFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorizeFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.authorize_last_name;
      TextInputEditText authorizeLastName = ViewBindings.findChildViewById(rootView, id);
      if (authorizeLastName == null) {
        break missingId;
      }

      id = R.id.authorize_last_name_layout;
      TextInputLayout authorizeLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorizeLastNameLayout == null) {
        break missingId;
      }

      id = R.id.authorize_preloader;
      View authorizePreloader = ViewBindings.findChildViewById(rootView, id);
      if (authorizePreloader == null) {
        break missingId;
      }
      // Only the preloader is wrapped in a nested binding; the other twelve views are stored as
      // found.
      PreloaderBinding binding_authorizePreloader = PreloaderBinding.bind(authorizePreloader);

      id = R.id.authorize_providers;
      LinearLayout authorizeProviders = ViewBindings.findChildViewById(rootView, id);
      if (authorizeProviders == null) {
        break missingId;
      }

      id = R.id.authorize_sign;
      Button authorizeSign = ViewBindings.findChildViewById(rootView, id);
      if (authorizeSign == null) {
        break missingId;
      }

      id = R.id.authorize_signin;
      Button authorizeSignin = ViewBindings.findChildViewById(rootView, id);
      if (authorizeSignin == null) {
        break missingId;
      }

      id = R.id.sign_in_block;
      LinearLayout signInBlock = ViewBindings.findChildViewById(rootView, id);
      if (signInBlock == null) {
        break missingId;
      }

      id = R.id.sign_in_description;
      TextView signInDescription = ViewBindings.findChildViewById(rootView, id);
      if (signInDescription == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the inflated root is some other type.
      return new AuthorizeSignupBinding((FrameLayout) rootView, authDivider, authorizeEmail,
          authorizeEmailLayout, authorizeFirstName, authorizeFirstNameLayout, authorizeLastName,
          authorizeLastNameLayout, binding_authorizePreloader, authorizeProviders, authorizeSign,
          authorizeSignin, signInBlock, signInDescription);
    }
    // Only a break reaches here; getResourceName turns the numeric id into a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
