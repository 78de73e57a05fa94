/*
 * Binds the select_product_font_item layout, whose FrameLayout root holds one required title
 * TextView. inflate builds the tree and bind looks up that title, throwing if it is absent, so
 * each instance holds both views non-null.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectProductFontItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView selectProductFontItemTitle;

  private SelectProductFontItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView selectProductFontItemTitle) {
    this.rootView = rootView;
    this.selectProductFontItemTitle = selectProductFontItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProductFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProductFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the item's own root because attachToRoot is false; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.select_product_font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductFontItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup, the block ends either in the constructor or with id equal to
    // R.id.select_product_font_item_title in the message.
    missingId: {
      id = R.id.select_product_font_item_title;
      TextView selectProductFontItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectProductFontItemTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, or the cast throws ClassCastException.
      return new SelectProductFontItemBinding((FrameLayout) rootView, selectProductFontItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
