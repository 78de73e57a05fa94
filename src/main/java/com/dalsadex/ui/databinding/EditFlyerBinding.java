/*
 * Holds typed references to the views of the edit_flyer layout: a ConstraintLayout root with a
 * bottom navigation bar, four FrameLayout containers, two TextViews, an ImageView, a Button and a
 * LinearLayout. inflate builds the tree and hands it to bind. bind checks ten children by ID in
 * order and either returns a binding with all eleven fields set or throws an exception naming the
 * first missing ID. editFlyerRoot is the root itself rather than a looked-up child, so it and
 * getRoot() refer to the same object.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalsadex.ui.R;

public final class EditFlyerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, while editFlyerRoot holds the same object publicly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView editFlyerActions;

  @NonNull
  public final FrameLayout editFlyerContent;

  @NonNull
  public final TextView editFlyerMessage;

  @NonNull
  public final FrameLayout editFlyerMessageContent;

  @NonNull
  public final ImageView editFlyerMessageEmpty;

  @NonNull
  public final FrameLayout editFlyerOverlay;

  @NonNull
  public final FrameLayout editFlyerPreloader;

  /**
   * Never causes a missing-ID failure, because bind takes it from the cast root instead of an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout editFlyerRoot;

  @NonNull
  public final Button editFlyerSave;

  @NonNull
  public final TextView editFlyerTitle;

  @NonNull
  public final LinearLayout editFlyerToolbar;

  /**
   * Receives the root twice, once as rootView and once as editFlyerRoot, and bind passes the same
   * object for both.
   */
  private EditFlyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView editFlyerActions, @NonNull FrameLayout editFlyerContent,
      @NonNull TextView editFlyerMessage, @NonNull FrameLayout editFlyerMessageContent,
      @NonNull ImageView editFlyerMessageEmpty, @NonNull FrameLayout editFlyerOverlay,
      @NonNull FrameLayout editFlyerPreloader, @NonNull ConstraintLayout editFlyerRoot,
      @NonNull Button editFlyerSave, @NonNull TextView editFlyerTitle,
      @NonNull LinearLayout editFlyerToolbar) {
    this.rootView = rootView;
    this.editFlyerActions = editFlyerActions;
    this.editFlyerContent = editFlyerContent;
    this.editFlyerMessage = editFlyerMessage;
    this.editFlyerMessageContent = editFlyerMessageContent;
    this.editFlyerMessageEmpty = editFlyerMessageEmpty;
    this.editFlyerOverlay = editFlyerOverlay;
    this.editFlyerPreloader = editFlyerPreloader;
    this.editFlyerRoot = editFlyerRoot;
    this.editFlyerSave = editFlyerSave;
    this.editFlyerTitle = editFlyerTitle;
    this.editFlyerToolbar = editFlyerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFlyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFlyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the flyer's own root, which bind needs because
    // it casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.edit_flyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFlyerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each of the ten lookups, so a break reports only the first missing
    // view. If both the overlay and the title were absent, the message would name
    // edit_flyer_overlay.
    missingId: {
      id = R.id.edit_flyer_actions;
      BottomNavigationView editFlyerActions = ViewBindings.findChildViewById(rootView, id);
      if (editFlyerActions == null) {
        break missingId;
      }

      id = R.id.edit_flyer_content;
      FrameLayout editFlyerContent = ViewBindings.findChildViewById(rootView, id);
      if (editFlyerContent == null) {
        break missingId;
      }

      id = R.id.edit_flyer_message;
      TextView editFlyerMessage = ViewBindings.findChildViewById(rootView, id);
      if (editFlyerMessage == null) {
        break missingId;
      }

      id = R.id.edit_flyer_message_content;
      FrameLayout editFlyerMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (editFlyerMessageContent == null) {
        break missingId;
      }

      id = R.id.edit_flyer_message_empty;
      ImageView editFlyerMessageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (editFlyerMessageEmpty == null) {
        break missingId;
      }

      id = R.id.edit_flyer_overlay;
      FrameLayout editFlyerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editFlyerOverlay == null) {
        break missingId;
      }

      id = R.id.edit_flyer_preloader;
      FrameLayout editFlyerPreloader = ViewBindings.findChildViewById(rootView, id);
      if (editFlyerPreloader == null) {
        break missingId;
      }

      // No ID is searched at this step, so id keeps the preloader's value. That does not matter,
      // since the preloader lookup has already succeeded.
      ConstraintLayout editFlyerRoot = (ConstraintLayout) rootView;

      id = R.id.edit_flyer_save;
      Button editFlyerSave = ViewBindings.findChildViewById(rootView, id);
      if (editFlyerSave == null) {
        break missingId;
      }

      id = R.id.edit_flyer_title;
      TextView editFlyerTitle = ViewBindings.findChildViewById(rootView, id);
      if (editFlyerTitle == null) {
        break missingId;
      }

      id = R.id.edit_flyer_toolbar;
      LinearLayout editFlyerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editFlyerToolbar == null) {
        break missingId;
      }

      // Both this cast and the one above throw a ClassCastException if the root is not a
      // ConstraintLayout. The first cast runs before the save, title and toolbar lookups, so a
      // wrong root type fails there even if one of those views is also missing.
      return new EditFlyerBinding((ConstraintLayout) rootView, editFlyerActions, editFlyerContent,
          editFlyerMessage, editFlyerMessageContent, editFlyerMessageEmpty, editFlyerOverlay,
          editFlyerPreloader, editFlyerRoot, editFlyerSave, editFlyerTitle, editFlyerToolbar);
    }
    // The resource name is resolved only on failure, turning the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
