/*
 * Inflates or wraps home_main_list_subitem and keeps typed references to five children under a
 * FrameLayout root. The ids match HomeMainItemBinding's, but the overlay here is a LinearLayout
 * rather than a FrameLayout. bind looks up the children in a fixed order and returns a binding
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 * Both inflate overloads end in bind.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class HomeMainListSubitemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeItemContent;

  /**
   * Typed as LinearLayout, unlike the FrameLayout overlay in HomeMainItemBinding and
   * HomeMainBriefItemBinding, so code handling several of these item bindings cannot treat the
   * overlay fields as one type.
   */
  @NonNull
  public final LinearLayout homeItemOverlay;

  @NonNull
  public final ImageView homeItemPreview;

  @NonNull
  public final TextView homeItemSticker;

  @NonNull
  public final TextView homeItemTitle;

  private HomeMainListSubitemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeItemContent, @NonNull LinearLayout homeItemOverlay,
      @NonNull ImageView homeItemPreview, @NonNull TextView homeItemSticker,
      @NonNull TextView homeItemTitle) {
    this.rootView = rootView;
    this.homeItemContent = homeItemContent;
    this.homeItemOverlay = homeItemOverlay;
    this.homeItemPreview = homeItemPreview;
    this.homeItemSticker = homeItemSticker;
    this.homeItemTitle = homeItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainListSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainListSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when asked, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.home_main_list_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainListSubitemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, if content, overlay and preview exist
    // but the sticker does not, id equals R.id.home_item_sticker and the title is never looked up.
    missingId: {
      id = R.id.home_item_content;
      FrameLayout homeItemContent = ViewBindings.findChildViewById(rootView, id);
      if (homeItemContent == null) {
        break missingId;
      }

      id = R.id.home_item_overlay;
      // A view with this id that is not a LinearLayout, such as a FrameLayout overlay, throws
      // ClassCastException at this assignment instead of reaching the missing-view path.
      LinearLayout homeItemOverlay = ViewBindings.findChildViewById(rootView, id);
      if (homeItemOverlay == null) {
        break missingId;
      }

      id = R.id.home_item_preview;
      ImageView homeItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemPreview == null) {
        break missingId;
      }

      id = R.id.home_item_sticker;
      TextView homeItemSticker = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSticker == null) {
        break missingId;
      }

      id = R.id.home_item_title;
      TextView homeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTitle == null) {
        break missingId;
      }

      // All five lookups passed; the root cast expects a FrameLayout.
      return new HomeMainListSubitemBinding((FrameLayout) rootView, homeItemContent, homeItemOverlay,
          homeItemPreview, homeItemSticker, homeItemTitle);
    }
    // Turns the failing id into text of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
