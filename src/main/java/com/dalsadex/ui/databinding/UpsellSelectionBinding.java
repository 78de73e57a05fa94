/*
 * Connects the upsell_selection layout to typed fields, so callers can reach its fourteen child
 * views without repeated lookups. Either inflate method builds the view tree and hands the root to
 * bind. bind looks up each child by ID in a fixed order and, when all are present, passes them to
 * the private constructor. The first child that cannot be found stops the lookup and ends in a
 * NullPointerException naming that ID. Every field is final, so a built instance never changes
 * which views it refers to.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;
import com.dalsadex.view.PreviewVideoView;

public final class UpsellSelectionBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, kept private and exposed only through getRoot, which
   * returns this same instance each time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button upsellSelectionAdd;

  @NonNull
  public final CardView upsellSelectionContent;

  @NonNull
  public final TextView upsellSelectionDescription;

  @NonNull
  public final TextView upsellSelectionName;

  @NonNull
  public final Button upsellSelectionNext;

  @NonNull
  public final RadioGroup upsellSelectionOptions;

  @NonNull
  public final ImageView upsellSelectionPreview;

  @NonNull
  public final FrameLayout upsellSelectionPreviewContent;

  @NonNull
  public final PreviewVideoView upsellSelectionPreviewVideo;

  @NonNull
  public final TextView upsellSelectionPrice;

  @NonNull
  public final Button upsellSelectionRemove;

  @NonNull
  public final TextView upsellSelectionTitle;

  @NonNull
  public final TextView upsellSelectionTotalInfo;

  @NonNull
  public final TextView upsellSelectionTotalPrice;

  /**
   * Private so that bind is the only way to create an instance; it stores the arguments without
   * checks, relying on bind to have rejected nulls.
   */
  private UpsellSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button upsellSelectionAdd, @NonNull CardView upsellSelectionContent,
      @NonNull TextView upsellSelectionDescription, @NonNull TextView upsellSelectionName,
      @NonNull Button upsellSelectionNext, @NonNull RadioGroup upsellSelectionOptions,
      @NonNull ImageView upsellSelectionPreview,
      @NonNull FrameLayout upsellSelectionPreviewContent,
      @NonNull PreviewVideoView upsellSelectionPreviewVideo, @NonNull TextView upsellSelectionPrice,
      @NonNull Button upsellSelectionRemove, @NonNull TextView upsellSelectionTitle,
      @NonNull TextView upsellSelectionTotalInfo, @NonNull TextView upsellSelectionTotalPrice) {
    this.rootView = rootView;
    this.upsellSelectionAdd = upsellSelectionAdd;
    this.upsellSelectionContent = upsellSelectionContent;
    this.upsellSelectionDescription = upsellSelectionDescription;
    this.upsellSelectionName = upsellSelectionName;
    this.upsellSelectionNext = upsellSelectionNext;
    this.upsellSelectionOptions = upsellSelectionOptions;
    this.upsellSelectionPreview = upsellSelectionPreview;
    this.upsellSelectionPreviewContent = upsellSelectionPreviewContent;
    this.upsellSelectionPreviewVideo = upsellSelectionPreviewVideo;
    this.upsellSelectionPrice = upsellSelectionPrice;
    this.upsellSelectionRemove = upsellSelectionRemove;
    this.upsellSelectionTitle = upsellSelectionTitle;
    this.upsellSelectionTotalInfo = upsellSelectionTotalInfo;
    this.upsellSelectionTotalPrice = upsellSelectionTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsellSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while
    // keeping the returned view equal to the layout root that bind needs; attaching here would
    // return the parent instead.
    View root = inflater.inflate(R.layout.upsell_selection, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsellSelectionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break leaves the labelled block it
    // still names the view that was missing.
    int id;
    missingId: {
      // Lookups run in declaration order: if both the add and next buttons were absent, only the
      // add button's ID would be reported, because the first break ends the search.
      id = R.id.upsell_selection_add;
      Button upsellSelectionAdd = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionAdd == null) {
        break missingId;
      }

      id = R.id.upsell_selection_content;
      CardView upsellSelectionContent = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionContent == null) {
        break missingId;
      }

      id = R.id.upsell_selection_description;
      TextView upsellSelectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionDescription == null) {
        break missingId;
      }

      id = R.id.upsell_selection_name;
      TextView upsellSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionName == null) {
        break missingId;
      }

      id = R.id.upsell_selection_next;
      Button upsellSelectionNext = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionNext == null) {
        break missingId;
      }

      id = R.id.upsell_selection_options;
      RadioGroup upsellSelectionOptions = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionOptions == null) {
        break missingId;
      }

      id = R.id.upsell_selection_preview;
      ImageView upsellSelectionPreview = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionPreview == null) {
        break missingId;
      }

      id = R.id.upsell_selection_preview_content;
      FrameLayout upsellSelectionPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionPreviewContent == null) {
        break missingId;
      }

      id = R.id.upsell_selection_preview_video;
      PreviewVideoView upsellSelectionPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionPreviewVideo == null) {
        break missingId;
      }

      id = R.id.upsell_selection_price;
      TextView upsellSelectionPrice = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionPrice == null) {
        break missingId;
      }

      id = R.id.upsell_selection_remove;
      Button upsellSelectionRemove = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionRemove == null) {
        break missingId;
      }

      id = R.id.upsell_selection_title;
      TextView upsellSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionTitle == null) {
        break missingId;
      }

      id = R.id.upsell_selection_total_info;
      TextView upsellSelectionTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionTotalInfo == null) {
        break missingId;
      }

      id = R.id.upsell_selection_total_price;
      TextView upsellSelectionTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (upsellSelectionTotalPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException instead of the missing-ID message.
      return new UpsellSelectionBinding((LinearLayout) rootView, upsellSelectionAdd,
          upsellSelectionContent, upsellSelectionDescription, upsellSelectionName,
          upsellSelectionNext, upsellSelectionOptions, upsellSelectionPreview,
          upsellSelectionPreviewContent, upsellSelectionPreviewVideo, upsellSelectionPrice,
          upsellSelectionRemove, upsellSelectionTitle, upsellSelectionTotalInfo,
          upsellSelectionTotalPrice);
    }
    // Reached only through a break; getResourceName turns the stored numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child raises an exception rather than returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
