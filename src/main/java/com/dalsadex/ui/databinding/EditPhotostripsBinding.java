/*
 * Binds the edit_photostrips layout, whose root is a ConstraintLayout, to ten typed final fields.
 * Nine of the fields are children found by id. The tenth, editPhotostripsRoot, is the root view
 * itself. The inflate overloads inflate the layout and pass it to bind, and bind is the only
 * caller of the private constructor. A returned binding therefore always holds every view. A
 * missing child stops binding with a NullPointerException that names the first absent id.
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
import com.dalsadex.view.DragViewPager;

public final class EditPhotostripsBinding implements ViewBinding {
  /**
   * Holds the same object as editPhotostripsRoot; bind casts both from the one rootView argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView editPhotostripsActions;

  @NonNull
  public final ImageView editPhotostripsNext;

  @NonNull
  public final FrameLayout editPhotostripsOverlay;

  @NonNull
  public final TextView editPhotostripsPage;

  /**
   * DragViewPager comes from com.dalsadex.view; the view under edit_photostrips_pager must be of
   * that type for the assignment to succeed.
   */
  @NonNull
  public final DragViewPager editPhotostripsPager;

  @NonNull
  public final ImageView editPhotostripsPrev;

  /**
   * Not looked up by id: bind assigns the cast root directly, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout editPhotostripsRoot;

  @NonNull
  public final Button editPhotostripsSave;

  @NonNull
  public final LinearLayout editPhotostripsToolbar;

  @NonNull
  public final LinearLayout editPhotostripsTopToolbar;

  private EditPhotostripsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView editPhotostripsActions, @NonNull ImageView editPhotostripsNext,
      @NonNull FrameLayout editPhotostripsOverlay, @NonNull TextView editPhotostripsPage,
      @NonNull DragViewPager editPhotostripsPager, @NonNull ImageView editPhotostripsPrev,
      @NonNull ConstraintLayout editPhotostripsRoot, @NonNull Button editPhotostripsSave,
      @NonNull LinearLayout editPhotostripsToolbar,
      @NonNull LinearLayout editPhotostripsTopToolbar) {
    this.rootView = rootView;
    this.editPhotostripsActions = editPhotostripsActions;
    this.editPhotostripsNext = editPhotostripsNext;
    this.editPhotostripsOverlay = editPhotostripsOverlay;
    this.editPhotostripsPage = editPhotostripsPage;
    this.editPhotostripsPager = editPhotostripsPager;
    this.editPhotostripsPrev = editPhotostripsPrev;
    this.editPhotostripsRoot = editPhotostripsRoot;
    this.editPhotostripsSave = editPhotostripsSave;
    this.editPhotostripsToolbar = editPhotostripsToolbar;
    this.editPhotostripsTopToolbar = editPhotostripsTopToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must place the returned root.
   */
  @NonNull
  public static EditPhotostripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotostripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false here means the parent only shapes layout params; attaching is done separately
    // below, so the root passed to bind is the same in both branches.
    View root = inflater.inflate(R.layout.edit_photostrips, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotostripsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.edit_photostrips_actions;
      BottomNavigationView editPhotostripsActions = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsActions == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_next;
      ImageView editPhotostripsNext = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsNext == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_overlay;
      FrameLayout editPhotostripsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsOverlay == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_page;
      TextView editPhotostripsPage = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsPage == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_pager;
      DragViewPager editPhotostripsPager = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsPager == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_prev;
      ImageView editPhotostripsPrev = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsPrev == null) {
        break missingId;
      }

      // This cast runs after the first six lookups and before the last three, so a root that is
      // not a ConstraintLayout throws ClassCastException here even if save or a toolbar is also
      // missing.
      ConstraintLayout editPhotostripsRoot = (ConstraintLayout) rootView;

      id = R.id.edit_photostrips_save;
      Button editPhotostripsSave = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsSave == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_toolbar;
      LinearLayout editPhotostripsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsToolbar == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_top_toolbar;
      LinearLayout editPhotostripsTopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsTopToolbar == null) {
        break missingId;
      }

      // Passes rootView and the root field separately, though both are the same cast view.
      return new EditPhotostripsBinding((ConstraintLayout) rootView, editPhotostripsActions,
          editPhotostripsNext, editPhotostripsOverlay, editPhotostripsPage, editPhotostripsPager,
          editPhotostripsPrev, editPhotostripsRoot, editPhotostripsSave, editPhotostripsToolbar,
          editPhotostripsTopToolbar);
    }
    // For example, if the overlay and the save button are both missing, the overlay lookup fails
    // first, so the message names edit_photostrips_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
