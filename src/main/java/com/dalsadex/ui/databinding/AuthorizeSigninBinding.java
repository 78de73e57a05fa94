/*
 * Gives typed access to the sign-in layout: an email field with its TextInputLayout, a nested
 * preloader binding, a providers LinearLayout, two buttons and a description text, all under a
 * FrameLayout root. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * every required child by id, stops at the first one that is absent, and otherwise builds the
 * instance in one call. All fields are final and set only by the private constructor, so a binding
 * either holds every view or is never created.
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
 * A view binding for authorize_signin.xml.
 */
public final class AuthorizeSigninBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText authorizeEmail;

  @NonNull
  public final TextInputLayout authorizeEmailLayout;

  /**
   * Holds the binding returned by PreloaderBinding.bind for the included preloader view, not the
   * raw view.
   */
  @NonNull
  public final PreloaderBinding authorizePreloader;

  @NonNull
  public final LinearLayout authorizeProviders;

  @NonNull
  public final Button authorizeSign;

  @NonNull
  public final Button authorizeSignup;

  @NonNull
  public final TextView signInDescription;

  private AuthorizeSigninBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText authorizeEmail, @NonNull TextInputLayout authorizeEmailLayout,
      @NonNull PreloaderBinding authorizePreloader, @NonNull LinearLayout authorizeProviders,
      @NonNull Button authorizeSign, @NonNull Button authorizeSignup,
      @NonNull TextView signInDescription) {
    this.rootView = rootView;
    this.authorizeEmail = authorizeEmail;
    this.authorizeEmailLayout = authorizeEmailLayout;
    this.authorizePreloader = authorizePreloader;
    this.authorizeProviders = authorizeProviders;
    this.authorizeSign = authorizeSign;
    this.authorizeSignup = authorizeSignup;
    this.signInDescription = signInDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizeSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizeSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached while still passing parent gives the root layout params from parent, and
    // inflate returns the root; inflating attached would return parent instead, which bind could
    // not use.
    View root = inflater.inflate(R.layout.authorize_signin, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizeSigninBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view. For example, if authorize_email is found but authorize_email_layout is not, the second
    // check breaks with id = R.id.authorize_email_layout, and the message names that id.
    missingId: {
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

      id = R.id.authorize_preloader;
      View authorizePreloader = ViewBindings.findChildViewById(rootView, id);
      if (authorizePreloader == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a later break discards it
      // along with the views already found.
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

      id = R.id.authorize_signup;
      Button authorizeSignup = ViewBindings.findChildViewById(rootView, id);
      if (authorizeSignup == null) {
        break missingId;
      }

      id = R.id.sign_in_description;
      TextView signInDescription = ViewBindings.findChildViewById(rootView, id);
      if (signInDescription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new AuthorizeSigninBinding((FrameLayout) rootView, authorizeEmail,
          authorizeEmailLayout, binding_authorizePreloader, authorizeProviders, authorizeSign,
          authorizeSignup, signInDescription);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
