/*
 * Binds the product_preview_item layout, a FrameLayout root holding a ZoomableImageView and a
 * PreviewVideoView. Both views must be present: bind looks up the image first and then the video,
 * throwing with the ID of the first one missing. The inflate overloads inflate the layout and pass
 * its root to bind. Nothing here chooses between the two views; both are bound every time.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;
import com.dalsadex.view.PreviewVideoView;
import com.dalsadex.view.ZoomableImageView;

public final class ProductPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomableImageView productPreviewItemImage;

  @NonNull
  public final PreviewVideoView productPreviewItemVideo;

  private ProductPreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ZoomableImageView productPreviewItemImage,
      @NonNull PreviewVideoView productPreviewItemVideo) {
    this.rootView = rootView;
    this.productPreviewItemImage = productPreviewItemImage;
    this.productPreviewItemVideo = productPreviewItemVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching. addView then runs only when
    // attachToParent is true, which needs a non-null parent, and it runs before bind can throw.
    View root = inflater.inflate(R.layout.product_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPreviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_preview_item_image;
      // Each ID must resolve to the declared view class or a subclass; otherwise the assignment
      // throws ClassCastException rather than the missing-view message.
      ZoomableImageView productPreviewItemImage = ViewBindings.findChildViewById(rootView, id);
      if (productPreviewItemImage == null) {
        break missingId;
      }

      id = R.id.product_preview_item_video;
      PreviewVideoView productPreviewItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (productPreviewItemVideo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ProductPreviewItemBinding((FrameLayout) rootView, productPreviewItemImage,
          productPreviewItemVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
