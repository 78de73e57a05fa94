/*
 * Holds the views of one gallery_image_item cell under a FrameLayout root. These are a preview
 * image, a selection frame, a count text, an icon and a separate tap-listener frame. bind searches
 * the root for these five children in declaration order and stops at the first one missing,
 * throwing a NullPointerException that names its resource; otherwise every field is non-null.
 * inflate only creates the view tree, attaches it to the parent when asked, and hands it to bind.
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

import com.dalsadex.ui.R;

public final class GalleryImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView galleryImageItemPreview;

  @NonNull
  public final FrameLayout galleryImageItemSelected;

  @NonNull
  public final TextView galleryImageItemSelectedCount;

  @NonNull
  public final ImageView galleryImageItemSelectedIcon;

  /**
   * Only looked up here; this class attaches no listener to it.
   */
  @NonNull
  public final FrameLayout galleryImageItemTapListener;

  private GalleryImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView galleryImageItemPreview, @NonNull FrameLayout galleryImageItemSelected,
      @NonNull TextView galleryImageItemSelectedCount,
      @NonNull ImageView galleryImageItemSelectedIcon,
      @NonNull FrameLayout galleryImageItemTapListener) {
    this.rootView = rootView;
    this.galleryImageItemPreview = galleryImageItemPreview;
    this.galleryImageItemSelected = galleryImageItemSelected;
    this.galleryImageItemSelectedCount = galleryImageItemSelectedCount;
    this.galleryImageItemSelectedIcon = galleryImageItemSelectedIcon;
    this.galleryImageItemTapListener = galleryImageItemTapListener;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root as the item's own FrameLayout, which bind
    // casts. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.gallery_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImageItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so after break missingId it identifies which child was
    // absent.
    missingId: {
      id = R.id.gallery_image_item_preview;
      ImageView galleryImageItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageItemPreview == null) {
        break missingId;
      }

      id = R.id.gallery_image_item_selected;
      FrameLayout galleryImageItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageItemSelected == null) {
        break missingId;
      }

      id = R.id.gallery_image_item_selected_count;
      TextView galleryImageItemSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageItemSelectedCount == null) {
        break missingId;
      }

      id = R.id.gallery_image_item_selected_icon;
      ImageView galleryImageItemSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageItemSelectedIcon == null) {
        break missingId;
      }

      id = R.id.gallery_image_item_tap_listener;
      FrameLayout galleryImageItemTapListener = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageItemTapListener == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here. If the layout root were another type, this throws
      // ClassCastException rather than the missing-view exception.
      return new GalleryImageItemBinding((FrameLayout) rootView, galleryImageItemPreview,
          galleryImageItemSelected, galleryImageItemSelectedCount, galleryImageItemSelectedIcon,
          galleryImageItemTapListener);
    }
    // Builds the message from the resource name. For example, a missing selected-count view gives
    // a message ending in gallery_image_item_selected_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
