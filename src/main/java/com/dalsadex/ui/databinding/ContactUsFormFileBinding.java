package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * A view binding which is used during {@link ContactUsFormFileBinding} inflating.
 *
 * <p>Typically, you will use this class to obtain the binding.
 *
 * <p>If you need to attach the binding to component at your code, use {@link #getRootView()} to
 * obtain the root view of the generated layout.
 *
 * <pre>
 * ContactUsFormFileBinding binding = {@code ContactUsFormFileBinding.inflate(getLayoutInflater());}
 * setContentView(binding.getRootView());
 * </pre>
 */
public final class ContactUsFormFileBinding {
  /**
   * Held as a LinearLayout; bind throws a ClassCastException if the layout root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A preview of an attached file
   */
  @NonNull
  public final ImageView contactUsFormFilePreview;

  /**
   * A preloader to show file progress
   */
  @NonNull
  public final ProgressBar contactUsFormFileProgress;

  /**
   * A button to remove an attached file
   */
  @NonNull
  public final AppCompatImageButton contactUsFormFileRemove;

  /**
   * A title of an attached file
   */
  @NonNull
  public final TextView contactUsFormFileTitle;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private ContactUsFormFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactUsFormFilePreview,
      @NonNull ProgressBar contactUsFormFileProgress,
      @NonNull AppCompatImageButton contactUsFormFileRemove,
      @NonNull TextView contactUsFormFileTitle) {
    this.rootView = rootView;
    this.contactUsFormFilePreview = contactUsFormFilePreview;
    this.contactUsFormFileProgress = contactUsFormFileProgress;
    this.contactUsFormFileRemove = contactUsFormFileRemove;
    this.contactUsFormFileTitle = contactUsFormFileTitle;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflate a new {@link ContactUsFormFileBinding} instance from the layoutInflater's context.
   * <p>This new instance becomes the root of the inflated view hierarchy.
   *
   * @param inflater The layoutInflater used to inflate the hierarchy.
   */
  @NonNull
  public static ContactUsFormFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link ContactUsFormFileBinding} instance from the layoutInflater's context.
   * <p>If {@code attachToParent} is true, the inflated view is added to {@code parent}.
   *
   * @param inflater The layoutInflater used to inflate the hierarchy.
   * @param parent The ViewGroup to attach this hierarchy to.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   *     If true, parent must be not null.
   */
  @NonNull
  public static ContactUsFormFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The root is attached separately so the view handed
    // to bind is the new root.
    View root = inflater.inflate(R.layout.contact_us_form_file, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return ContactUsFormFileBinding.bind(root);
  }

  /**
   * Bind a new {@link ContactUsFormFileBinding} instance to the root view.
   */
  @NonNull
  public static ContactUsFormFileBinding bind(@NonNull View rootView) {

    // Holds the ID being searched, so the error names the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.contact_us_form_file_preview;
      ImageView contactUsFormFilePreview = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFormFilePreview == null) {
        break missingId;
      }

      id = R.id.contact_us_form_file_progress;
      ProgressBar contactUsFormFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFormFileProgress == null) {
        break missingId;
      }

      id = R.id.contact_us_form_file_remove;
      // The found view is cast to AppCompatImageButton on assignment. A view of another type under
      // this ID throws a ClassCastException.
      AppCompatImageButton contactUsFormFileRemove = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFormFileRemove == null) {
        break missingId;
      }

      id = R.id.contact_us_form_file_title;
      TextView contactUsFormFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFormFileTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ContactUsFormFileBinding((LinearLayout) rootView, contactUsFormFilePreview,
          contactUsFormFileProgress, contactUsFormFileRemove, contactUsFormFileTitle);
    }
    // Only a break reaches here, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
