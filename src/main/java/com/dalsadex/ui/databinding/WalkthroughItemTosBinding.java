/*
 * Binds the walkthrough_item_tos layout to typed fields: three CheckBoxes, three Buttons and two
 * TextViews under a FrameLayout root. The inflate methods create the tree and pass its root to
 * bind. bind looks up the eight children one by one and constructs the instance only if every one
 * is found. The first absent ID ends the search with a NullPointerException naming it. The binding
 * sets no listeners or checked state, so reading and reacting to these views is left to the code
 * that holds it.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class WalkthroughItemTosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed directly as a CheckBox, so callers read its checked state through this field; bind
   * sets no listener or initial state on it.
   */
  @NonNull
  public final CheckBox walkthroughTosAnalytics;

  @NonNull
  public final Button walkthroughTosAnalyticsLink;

  @NonNull
  public final CheckBox walkthroughTosNotifications;

  @NonNull
  public final CheckBox walkthroughTosService;

  @NonNull
  public final Button walkthroughTosServiceLink;

  @NonNull
  public final TextView walkthroughTosSubtitleTextview;

  @NonNull
  public final TextView walkthroughTosTitleTextview;

  /**
   * Like the other fields, this Button is only referenced here; bind attaches no click handling to
   * it.
   */
  @NonNull
  public final Button walkthroughTosValidate;

  private WalkthroughItemTosBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox walkthroughTosAnalytics, @NonNull Button walkthroughTosAnalyticsLink,
      @NonNull CheckBox walkthroughTosNotifications, @NonNull CheckBox walkthroughTosService,
      @NonNull Button walkthroughTosServiceLink,
      @NonNull TextView walkthroughTosSubtitleTextview,
      @NonNull TextView walkthroughTosTitleTextview, @NonNull Button walkthroughTosValidate) {
    this.rootView = rootView;
    this.walkthroughTosAnalytics = walkthroughTosAnalytics;
    this.walkthroughTosAnalyticsLink = walkthroughTosAnalyticsLink;
    this.walkthroughTosNotifications = walkthroughTosNotifications;
    this.walkthroughTosService = walkthroughTosService;
    this.walkthroughTosServiceLink = walkthroughTosServiceLink;
    this.walkthroughTosSubtitleTextview = walkthroughTosSubtitleTextview;
    this.walkthroughTosTitleTextview = walkthroughTosTitleTextview;
    this.walkthroughTosValidate = walkthroughTosValidate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkthroughItemTosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkthroughItemTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.walkthrough_item_tos, parent, false);
    // A true attachToParent together with a null parent would fail here, so parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkthroughItemTosBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the code after the labelled block can name the one
    // that failed.
    int id;
    missingId: {
      // Lookups run in declaration order: with both the analytics box and the validate button
      // missing, the analytics box's ID is reported, because its break comes first.
      id = R.id.walkthrough_tos_analytics;
      CheckBox walkthroughTosAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTosAnalytics == null) {
        break missingId;
      }

      id = R.id.walkthrough_tos_analytics_link;
      Button walkthroughTosAnalyticsLink = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTosAnalyticsLink == null) {
        break missingId;
      }

      id = R.id.walkthrough_tos_notifications;
      CheckBox walkthroughTosNotifications = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTosNotifications == null) {
        break missingId;
      }

      id = R.id.walkthrough_tos_service;
      CheckBox walkthroughTosService = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTosService == null) {
        break missingId;
      }

      id = R.id.walkthrough_tos_service_link;
      Button walkthroughTosServiceLink = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTosServiceLink == null) {
        break missingId;
      }

      id = R.id.walkthrough_tos_subtitle_textview;
      TextView walkthroughTosSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTosSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.walkthrough_tos_title_textview;
      TextView walkthroughTosTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTosTitleTextview == null) {
        break missingId;
      }

      id = R.id.walkthrough_tos_validate;
      Button walkthroughTosValidate = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTosValidate == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast requires a FrameLayout.
      return new WalkthroughItemTosBinding((FrameLayout) rootView, walkthroughTosAnalytics,
          walkthroughTosAnalyticsLink, walkthroughTosNotifications, walkthroughTosService,
          walkthroughTosServiceLink, walkthroughTosSubtitleTextview, walkthroughTosTitleTextview,
          walkthroughTosValidate);
    }
    // getResourceName converts the stored numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
