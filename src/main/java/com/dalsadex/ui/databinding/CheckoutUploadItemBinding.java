package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * A view binding which is used during {@link CheckoutUploadItemBinding} inflating.
 *
 * <p>Typically, you will use this class to obtain the binding.
 *
 * <p>If you need to attach the binding to component at your code, use {@link #getRootView()} to
 * obtain the root view of the generated layout.
 *
 * <pre>
 * CheckoutUploadItemBinding binding = {@code CheckoutUploadItemBinding.inflate(getLayoutInflater());}
 * setContentView(binding.getRootView());
 * </pre>
 */
public final class CheckoutUploadItemBinding {
  /**
   * Same view that was passed to bind, held as a FrameLayout. bind throws a ClassCastException
   * when the layout root is any other type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A container for upload view.
   */
  @NonNull
  public final FrameLayout checkoutUploadItemHolder;

  /**
   * A image view to show image.
   */
  @NonNull
  public final ImageView checkoutUploadItemIcon;

  /**
   * Returns the same object as getRootView, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private CheckoutUploadItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout checkoutUploadItemHolder, @NonNull ImageView checkoutUploadItemIcon) {
    this.rootView = rootView;
    this.checkoutUploadItemHolder = checkoutUploadItemHolder;
    this.checkoutUploadItemIcon = checkoutUploadItemIcon;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Inflate a new {@link CheckoutUploadItemBinding} instance from the layoutInflater's context.
   * <p>This new instance becomes the root of the inflated view hierarchy.
   *
   * @param inflater The layoutInflater used to inflate the hierarchy.
   */
  @NonNull
  public static CheckoutUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link CheckoutUploadItemBinding} instance from the layoutInflater's context.
   * <p>If {@code attachToParent} is true, the inflated view is added to {@code parent}.
   *
   * @param inflater The layoutInflater used to inflate the hierarchy.
   * @param parent The ViewGroup to attach this hierarchy to.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   *     If true, parent must be not null.
   */
  @NonNull
  public static CheckoutUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the new root gets layout params that suit it. Attaching is done
    // separately because an attaching inflate returns the parent, not the new root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.checkout_upload_item, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return CheckoutUploadItemBinding.bind(root);
  }

  /**
   * Bind a new {@link CheckoutUploadItemBinding} instance to the root view.
   */
  @NonNull
  public static CheckoutUploadItemBinding bind(@NonNull View rootView) {

    // Holds the ID of the lookup in progress, so a break out of the block reports the first
    // required view that was not found.
    int id;
    missingId: {
      id = R.id.checkout_upload_item_holder;
      FrameLayout checkoutUploadItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (checkoutUploadItemHolder == null) {
        break missingId;
      }

      id = R.id.checkout_upload_item_icon;
      ImageView checkoutUploadItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutUploadItemIcon == null) {
        break missingId;
      }

      return new CheckoutUploadItemBinding((FrameLayout) rootView, checkoutUploadItemHolder,
          checkoutUploadItemIcon);
    }
    // Reached only through a break. The message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
