/*
 * Binds the checkout upload layout, a FrameLayout root with an ImageView, a ViewPager2, a
 * CircularProgressIndicator and a TextView as required children. Both inflate overloads feed bind,
 * which finds each child by id in a fixed order. It either returns a binding holding all four or
 * throws with the name of the first missing id. The binding only holds references and sets no
 * state on the views.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dalsadex.ui.R;

public final class CheckoutUploadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkoutUploadCompleted;

  /**
   * Found like the other children; bind does not attach an adapter to this ViewPager2.
   */
  @NonNull
  public final ViewPager2 checkoutUploadItems;

  @NonNull
  public final CircularProgressIndicator checkoutUploadProgress;

  @NonNull
  public final TextView checkoutUploadProgressPercent;

  /**
   * Private; all arguments come from bind after each was found non-null.
   */
  private CheckoutUploadBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkoutUploadCompleted, @NonNull ViewPager2 checkoutUploadItems,
      @NonNull CircularProgressIndicator checkoutUploadProgress,
      @NonNull TextView checkoutUploadProgressPercent) {
    this.rootView = rootView;
    this.checkoutUploadCompleted = checkoutUploadCompleted;
    this.checkoutUploadItems = checkoutUploadItems;
    this.checkoutUploadProgress = checkoutUploadProgress;
    this.checkoutUploadProgressPercent = checkoutUploadProgressPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching, when asked, is one explicit addView on a
    // non-null parent.
    View root = inflater.inflate(R.layout.checkout_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutUploadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run completed, items, progress, progress percent; the first null among them decides
    // the reported id.
    missingId: {
      id = R.id.checkout_upload_completed;
      ImageView checkoutUploadCompleted = ViewBindings.findChildViewById(rootView, id);
      if (checkoutUploadCompleted == null) {
        break missingId;
      }

      id = R.id.checkout_upload_items;
      ViewPager2 checkoutUploadItems = ViewBindings.findChildViewById(rootView, id);
      if (checkoutUploadItems == null) {
        break missingId;
      }

      id = R.id.checkout_upload_progress;
      // A view found under this id that is not a CircularProgressIndicator throws
      // ClassCastException here instead of breaking.
      CircularProgressIndicator checkoutUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkoutUploadProgress == null) {
        break missingId;
      }

      id = R.id.checkout_upload_progress_percent;
      TextView checkoutUploadProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (checkoutUploadProgressPercent == null) {
        break missingId;
      }

      return new CheckoutUploadBinding((FrameLayout) rootView, checkoutUploadCompleted,
          checkoutUploadItems, checkoutUploadProgress, checkoutUploadProgressPercent);
    }
    // id keeps the value of the failed lookup, for example the progress id when completed and
    // items were found but progress was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
