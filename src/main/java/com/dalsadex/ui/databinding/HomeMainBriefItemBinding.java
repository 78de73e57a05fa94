/*
 * Inflates or wraps home_main_brief_item and keeps typed references to four children under a
 * FrameLayout root: a content frame, an overlay frame, a preview image and a sticker text. bind
 * checks them in a fixed order and returns a binding only when all four are present. The first
 * missing view stops the search, and its name goes into the NullPointerException. It uses the same
 * four ids as HomeMainItemBinding but has no title view.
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

public final class HomeMainBriefItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeItemContent;

  @NonNull
  public final FrameLayout homeItemOverlay;

  @NonNull
  public final ImageView homeItemPreview;

  @NonNull
  public final TextView homeItemSticker;

  private HomeMainBriefItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeItemContent, @NonNull FrameLayout homeItemOverlay,
      @NonNull ImageView homeItemPreview, @NonNull TextView homeItemSticker) {
    this.rootView = rootView;
    this.homeItemContent = homeItemContent;
    this.homeItemOverlay = homeItemOverlay;
    this.homeItemPreview = homeItemPreview;
    this.homeItemSticker = homeItemSticker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainBriefItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainBriefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attaching happens only through parent.addView below; a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.home_main_brief_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainBriefItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the remaining lookups and keeps id at the one that
    // failed. For example, if the content frame is found but the overlay is not, id equals
    // R.id.home_item_overlay and the message names the overlay, not the preview or sticker.
    missingId: {
      id = R.id.home_item_content;
      // A view with this id that is not a FrameLayout throws ClassCastException at this
      // assignment, not the missing-view exception.
      FrameLayout homeItemContent = ViewBindings.findChildViewById(rootView, id);
      if (homeItemContent == null) {
        break missingId;
      }

      id = R.id.home_item_overlay;
      FrameLayout homeItemOverlay = ViewBindings.findChildViewById(rootView, id);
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

      // All four lookups passed; the root cast expects a FrameLayout.
      return new HomeMainBriefItemBinding((FrameLayout) rootView, homeItemContent, homeItemOverlay,
          homeItemPreview, homeItemSticker);
    }
    // Turns the failing id into text of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
