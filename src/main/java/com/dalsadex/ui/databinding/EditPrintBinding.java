/*
 * Binds the edit_print screen layout: a ConstraintLayout with a toolbar frame, a RecyclerView of
 * items, add and save buttons, an overlay frame, and a bottom navigation bar inside an actions
 * container. inflate hands the new tree to bind, which resolves seven children in a fixed order.
 * bind also reuses the root itself as editPrintRoot and throws as soon as one child is missing.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalsadex.ui.R;

public final class EditPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView editPrintActions;

  @NonNull
  public final LinearLayout editPrintActionsContent;

  @NonNull
  public final Button editPrintAdd;

  /**
   * Bound as a bare RecyclerView; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView editPrintItems;

  @NonNull
  public final FrameLayout editPrintOverlay;

  /**
   * Same object as rootView and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout editPrintRoot;

  @NonNull
  public final Button editPrintSave;

  @NonNull
  public final FrameLayout editPrintToolbar;

  /**
   * Receives the root twice, as rootView and as editPrintRoot; bind passes the same cast object
   * for both.
   */
  private EditPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView editPrintActions,
      @NonNull LinearLayout editPrintActionsContent, @NonNull Button editPrintAdd,
      @NonNull RecyclerView editPrintItems, @NonNull FrameLayout editPrintOverlay,
      @NonNull ConstraintLayout editPrintRoot, @NonNull Button editPrintSave,
      @NonNull FrameLayout editPrintToolbar) {
    this.rootView = rootView;
    this.editPrintActions = editPrintActions;
    this.editPrintActionsContent = editPrintActionsContent;
    this.editPrintAdd = editPrintAdd;
    this.editPrintItems = editPrintItems;
    this.editPrintOverlay = editPrintOverlay;
    this.editPrintRoot = editPrintRoot;
    this.editPrintSave = editPrintSave;
    this.editPrintToolbar = editPrintToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind always sees the layout root;
    // parent here only shapes layout params.
    View root = inflater.inflate(R.layout.edit_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPrintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_print_actions;
      BottomNavigationView editPrintActions = ViewBindings.findChildViewById(rootView, id);
      if (editPrintActions == null) {
        break missingId;
      }

      id = R.id.edit_print_actions_content;
      LinearLayout editPrintActionsContent = ViewBindings.findChildViewById(rootView, id);
      if (editPrintActionsContent == null) {
        break missingId;
      }

      id = R.id.edit_print_add;
      Button editPrintAdd = ViewBindings.findChildViewById(rootView, id);
      if (editPrintAdd == null) {
        break missingId;
      }

      id = R.id.edit_print_items;
      RecyclerView editPrintItems = ViewBindings.findChildViewById(rootView, id);
      if (editPrintItems == null) {
        break missingId;
      }

      id = R.id.edit_print_overlay;
      FrameLayout editPrintOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editPrintOverlay == null) {
        break missingId;
      }

      // Sits between the overlay and save lookups but changes nothing in id, so a later missing
      // save button is still reported by its own ID.
      ConstraintLayout editPrintRoot = (ConstraintLayout) rootView;

      id = R.id.edit_print_save;
      Button editPrintSave = ViewBindings.findChildViewById(rootView, id);
      if (editPrintSave == null) {
        break missingId;
      }

      id = R.id.edit_print_toolbar;
      FrameLayout editPrintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editPrintToolbar == null) {
        break missingId;
      }

      // This cast repeats the one done for editPrintRoot, which would already have thrown above if
      // the root type were wrong.
      return new EditPrintBinding((ConstraintLayout) rootView, editPrintActions,
          editPrintActionsContent, editPrintAdd, editPrintItems, editPrintOverlay, editPrintRoot,
          editPrintSave, editPrintToolbar);
    }
    // Example: with actions and actions content present but the add button absent, id is
    // edit_print_add and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
