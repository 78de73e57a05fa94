/*
 * Binds the gallery_header_item layout, a LinearLayout row with a name label and a select button,
 * to typed fields. bind checks both children in order and throws, naming the first one missing.
 * inflate builds the row and routes it through bind, so either entry point yields an instance with
 * both fields set.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class GalleryHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView galleryHeaderItemName;

  @NonNull
  public final Button galleryHeaderItemSelect;

  private GalleryHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView galleryHeaderItemName, @NonNull Button galleryHeaderItemSelect) {
    this.rootView = rootView;
    this.galleryHeaderItemName = galleryHeaderItemName;
    this.galleryHeaderItemSelect = galleryHeaderItemSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container, and the view is left unattached.
   */
  @NonNull
  public static GalleryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and goes to the throw, with id left at the lookup that failed.
    // If both views are missing, the name view is the one reported.
    missingId: {
      id = R.id.gallery_header_item_name;
      TextView galleryHeaderItemName = ViewBindings.findChildViewById(rootView, id);
      if (galleryHeaderItemName == null) {
        break missingId;
      }

      id = R.id.gallery_header_item_select;
      Button galleryHeaderItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (galleryHeaderItemSelect == null) {
        break missingId;
      }

      return new GalleryHeaderItemBinding((LinearLayout) rootView, galleryHeaderItemName,
          galleryHeaderItemSelect);
    }
    // Resolves the failing id to its resource name, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
