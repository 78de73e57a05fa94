/*
 * Binds the select_product_background layout, a LinearLayout root holding two RecyclerViews, a
 * progress bar, three text views, a button and an AppCompatImageButton, each exposed as a typed
 * final field. The inflate overloads inflate the layout, optionally attach it to the parent, and
 * hand it to bind. bind resolves all eight ids in a fixed order and throws a NullPointerException
 * naming the first missing one. After the eighth lookup succeeds, it casts the root to
 * LinearLayout and builds the instance.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectProductBackgroundBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must keep that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two RecyclerViews in this layout; the other is selectFrameList, and they are told apart
   * only by their ids.
   */
  @NonNull
  public final RecyclerView selectBackgroundList;

  @NonNull
  public final ProgressBar selectBackgroundLoader;

  @NonNull
  public final TextView selectBackgroundTitle;

  @NonNull
  public final Button selectColorAll;

  /**
   * Looked up as AppCompatImageButton, so the view carrying this id must be that class or a
   * subclass for the assignment to hold.
   */
  @NonNull
  public final AppCompatImageButton selectColorBack;

  @NonNull
  public final TextView selectColorTitle;

  @NonNull
  public final RecyclerView selectFrameList;

  @NonNull
  public final TextView selectFrameTitle;

  private SelectProductBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectBackgroundList, @NonNull ProgressBar selectBackgroundLoader,
      @NonNull TextView selectBackgroundTitle, @NonNull Button selectColorAll,
      @NonNull AppCompatImageButton selectColorBack, @NonNull TextView selectColorTitle,
      @NonNull RecyclerView selectFrameList, @NonNull TextView selectFrameTitle) {
    this.rootView = rootView;
    this.selectBackgroundList = selectBackgroundList;
    this.selectBackgroundLoader = selectBackgroundLoader;
    this.selectBackgroundTitle = selectBackgroundTitle;
    this.selectColorAll = selectColorAll;
    this.selectColorBack = selectColorBack;
    this.selectColorTitle = selectColorTitle;
    this.selectFrameList = selectFrameList;
    this.selectFrameTitle = selectFrameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProductBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProductBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; false leaves attaching to the next step.
    View root = inflater.inflate(R.layout.select_product_background, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or a NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductBackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run background list, loader, background title, color all, color back, color title,
    // frame list, frame title. For example, if only select_frame_list is absent, the first six
    // succeed, the seventh breaks out, and the message names select_frame_list.
    missingId: {
      id = R.id.select_background_list;
      RecyclerView selectBackgroundList = ViewBindings.findChildViewById(rootView, id);
      if (selectBackgroundList == null) {
        break missingId;
      }

      id = R.id.select_background_loader;
      ProgressBar selectBackgroundLoader = ViewBindings.findChildViewById(rootView, id);
      if (selectBackgroundLoader == null) {
        break missingId;
      }

      id = R.id.select_background_title;
      TextView selectBackgroundTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectBackgroundTitle == null) {
        break missingId;
      }

      id = R.id.select_color_all;
      Button selectColorAll = ViewBindings.findChildViewById(rootView, id);
      if (selectColorAll == null) {
        break missingId;
      }

      id = R.id.select_color_back;
      // If a view with this id exists but is not an AppCompatImageButton, assigning the result
      // fails with a ClassCastException, not the missing-view NullPointerException.
      AppCompatImageButton selectColorBack = ViewBindings.findChildViewById(rootView, id);
      if (selectColorBack == null) {
        break missingId;
      }

      id = R.id.select_color_title;
      TextView selectColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectColorTitle == null) {
        break missingId;
      }

      id = R.id.select_frame_list;
      RecyclerView selectFrameList = ViewBindings.findChildViewById(rootView, id);
      if (selectFrameList == null) {
        break missingId;
      }

      id = R.id.select_frame_title;
      TextView selectFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectFrameTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root cast can still fail with a
      // ClassCastException.
      return new SelectProductBackgroundBinding((LinearLayout) rootView, selectBackgroundList,
          selectBackgroundLoader, selectBackgroundTitle, selectColorAll, selectColorBack,
          selectColorTitle, selectFrameList, selectFrameTitle);
    }
    // Resolves the id left by the failed step into its full resource name, so only the first
    // missing view of the eight is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
