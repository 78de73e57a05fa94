/*
 * Inflates or wraps home_main_item and keeps typed references to five children under a FrameLayout
 * root: content and overlay frames, a preview image, and sticker and title texts. The inflate
 * overloads build the view and pass it to bind. bind looks up the children in a fixed order and
 * returns a binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first absent id. The ids match HomeMainBriefItemBinding's, plus home_item_title.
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

public final class HomeMainItemBinding implements ViewBinding {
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

  @NonNull
  public final TextView homeItemTitle;

  private HomeMainItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout homeItemContent,
      @NonNull FrameLayout homeItemOverlay, @NonNull ImageView homeItemPreview,
      @NonNull TextView homeItemSticker, @NonNull TextView homeItemTitle) {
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
  public static HomeMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the inflater take layout params from parent while the
    // attach decision stays with attachToParent.
    View root = inflater.inflate(R.layout.home_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block keeps id at the failed lookup. For example, a layout holding the
    // first four views but lacking the title leaves id at R.id.home_item_title, so the message
    // names the title.
    missingId: {
      id = R.id.home_item_content;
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
      // Each assignment checks the found view's type; a view with this id of another class throws
      // ClassCastException instead of the missing-view exception.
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

      // Reached only after all five lookups succeed; the root cast expects a FrameLayout.
      return new HomeMainItemBinding((FrameLayout) rootView, homeItemContent, homeItemOverlay,
          homeItemPreview, homeItemSticker, homeItemTitle);
    }
    // Converts the failing id into text of the form package:id/name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
