package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalsadex.ui.R;

/**
 * A view binding which is used during {@link ContactUsFormBinding} inflating.
 *
 * <p>Typically, you will use this class to obtain the binding.
 *
 * <p>If you need to attach the binding to component at your code, use {@link #getRootView()} to
 * obtain the root view of the generated layout.
 *
 * <pre>
 * ContactUsFormBinding binding = {@code ContactUsFormBinding.inflate(getLayoutInflater());}
 * setContentView(binding.getRootView());
 * </pre>
 */
public final class ContactUsFormBinding {
  /**
   * Held as a FrameLayout; bind throws a ClassCastException for any other root type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A button to add a file
   */
  @NonNull
  public final Button contactUsFormAddFile;

  /**
   * An email input
   */
  @NonNull
  public final TextInputEditText contactUsFormEmail;

  /**
   * An email layout
   */
  @NonNull
  public final TextInputLayout contactUsFormEmailLayout;

  /**
   * Contains files which user wants to attach
   */
  @NonNull
  public final LinearLayout contactUsFormFiles;

  /**
   * Message input
   */
  @NonNull
  public final TextInputEditText contactUsFormMessage;

  /**
   * Message layout
   */
  @NonNull
  public final TextInputLayout contactUsFormMessageLayout;

  /**
   * An order
   */
  @NonNull
  public final TextView contactUsFormOrder;

  /**
   * A preloader to show progress
   */
  @NonNull
  public final PreloaderBinding contactUsFormPreloader;

  /**
   * A reason to contact us
   */
  @NonNull
  public final Spinner contactUsFormReason;

  /**
   * A button to send the form
   */
  @NonNull
  public final Button contactUsFormSend;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private ContactUsFormBinding(@NonNull FrameLayout rootView, @NonNull Button contactUsFormAddFile,
      @NonNull TextInputEditText contactUsFormEmail,
      @NonNull TextInputLayout contactUsFormEmailLayout, @NonNull LinearLayout contactUsFormFiles,
      @NonNull TextInputEditText contactUsFormMessage,
      @NonNull TextInputLayout contactUsFormMessageLayout, @NonNull TextView contactUsFormOrder,
      @NonNull PreloaderBinding contactUsFormPreloader, @NonNull Spinner contactUsFormReason,
      @NonNull Button contactUsFormSend) {
    this.rootView = rootView;
    this.contactUsFormAddFile = contactUsFormAddFile;
    this.contactUsFormEmail = contactUsFormEmail;
    this.contactUsFormEmailLayout = contactUsFormEmailLayout;
    this.contactUsFormFiles = contactUsFormFiles;
    this.contactUsFormMessage = contactUsFormMessage;
    this.contactUsFormMessageLayout = contactUsFormMessageLayout;
    this.contactUsFormOrder = contactUsFormOrder;
    this.contactUsFormPreloader = contactUsFormPreloader;
    this.contactUsFormReason = contactUsFormReason;
    this.contactUsFormSend = contactUsFormSend;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Inflate a new {@link ContactUsFormBinding} instance from the layoutInflater's context.
   * <p>This new instance becomes the root of the inflated view hierarchy.
   *
   * @param inflater The layoutInflater used to inflate the hierarchy.
   */
  @NonNull
  public static ContactUsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link ContactUsFormBinding} instance from the layoutInflater's context.
   * <p>If {@code attachToParent} is true, the inflated view is added to {@code parent}.
   *
   * @param inflater The layoutInflater used to inflate the hierarchy.
   * @param parent The ViewGroup to attach this hierarchy to.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   *     If true, parent must be not null.
   */
  @NonNull
  public static ContactUsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The new root is attached below so the returned
    // view is the root itself.
    View root = inflater.inflate(R.layout.contact_us_form, parent, false);
    // attachToParent true needs a non-null parent, or this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return ContactUsFormBinding.bind(root);
  }

  /**
   * Bind a new {@link ContactUsFormBinding} instance to the root view.
   */
  @NonNull
  public static ContactUsFormBinding bind(@NonNull View rootView) {

    // Holds the ID under lookup. When several views are missing, only the first one in this order
    // is reported.
    int id;
    missingId: {
      id = R.id.contact_us_form_add_file;
      // Each typed local casts the found view on assignment, so a wrong view type under an ID
      // throws a ClassCastException, not the missing-view error.
      Button contactUsFormAddFile = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFormAddFile == null) {
        break missingId;
      }

      id = R.id.contact_us_form_email;
      TextInputEditText contactUsFormEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFormEmail == null) {
        break missingId;
      }

      id = R.id.contact_us_form_email_layout;
      TextInputLayout contactUsFormEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFormEmailLayout == null) {
        break missingId;
      }

      id = R.id.contact_us_form_files;
      LinearLayout contactUsFormFiles = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFormFiles == null) {
        break missingId;
      }

      id = R.id.contact_us_form_message;
      TextInputEditText contactUsFormMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFormMessage == null) {
        break missingId;
      }

      id = R.id.contact_us_form_message_layout;
      TextInputLayout contactUsFormMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFormMessageLayout == null) {
        break missingId;
      }

      id = R.id.contact_us_form_order;
      TextView contactUsFormOrder = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFormOrder == null) {
        break missingId;
      }

      id = R.id.contact_us_form_preloader;
      // Only the presence of the included preloader is checked here. Its children are bound by the
      // nested binding.
      View contactUsFormPreloader = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFormPreloader == null) {
        break missingId;
      }
      // An exception from the nested bind propagates unchanged, before the reason and send button
      // are looked up.
      PreloaderBinding binding_contactUsFormPreloader = PreloaderBinding.bind(contactUsFormPreloader);

      id = R.id.contact_us_form_reason;
      Spinner contactUsFormReason = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFormReason == null) {
        break missingId;
      }

      id = R.id.contact_us_form_send;
      Button contactUsFormSend = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFormSend == null) {
        break missingId;
      }

      // Reached only after all ten lookups and the nested bind succeeded.
      return new ContactUsFormBinding((FrameLayout) rootView, contactUsFormAddFile,
          contactUsFormEmail, contactUsFormEmailLayout, contactUsFormFiles, contactUsFormMessage,
          contactUsFormMessageLayout, contactUsFormOrder, binding_contactUsFormPreloader,
          contactUsFormReason, contactUsFormSend);
    }
    // Only a break reaches here; the message names the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
