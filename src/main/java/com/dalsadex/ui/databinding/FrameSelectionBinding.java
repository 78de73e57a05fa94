/*
 * Binds the frame_selection layout: a LinearLayout root holding two image buttons with their text
 * labels, a next button and a picture view, each exposed as a final typed field. The inflate
 * overloads create the tree from the layout resource and pass the root to bind. bind resolves the
 * six children in a fixed order and builds the binding only when all of them are present. Callers
 * keep the binding and read its fields or getRoot rather than searching the tree again.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class FrameSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton frameSelectionBlack;

  @NonNull
  public final TextView frameSelectionBlackLabel;

  @NonNull
  public final AppCompatImageButton frameSelectionNature;

  @NonNull
  public final TextView frameSelectionNatureLabel;

  @NonNull
  public final Button frameSelectionNext;

  @NonNull
  public final ImageView frameSelectionPic;

  private FrameSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton frameSelectionBlack,
      @NonNull TextView frameSelectionBlackLabel,
      @NonNull AppCompatImageButton frameSelectionNature,
      @NonNull TextView frameSelectionNatureLabel, @NonNull Button frameSelectionNext,
      @NonNull ImageView frameSelectionPic) {
    this.rootView = rootView;
    this.frameSelectionBlack = frameSelectionBlack;
    this.frameSelectionBlackLabel = frameSelectionBlackLabel;
    this.frameSelectionNature = frameSelectionNature;
    this.frameSelectionNatureLabel = frameSelectionNatureLabel;
    this.frameSelectionNext = frameSelectionNext;
    this.frameSelectionPic = frameSelectionPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent; the optional add follows separately.
    View root = inflater.inflate(R.layout.frame_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent the message names the first
      // in this sequence; for example, with both label views missing it reports
      // frame_selection_black_label.
      id = R.id.frame_selection_black;
      AppCompatImageButton frameSelectionBlack = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectionBlack == null) {
        break missingId;
      }

      id = R.id.frame_selection_black_label;
      TextView frameSelectionBlackLabel = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectionBlackLabel == null) {
        break missingId;
      }

      id = R.id.frame_selection_nature;
      AppCompatImageButton frameSelectionNature = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectionNature == null) {
        break missingId;
      }

      id = R.id.frame_selection_nature_label;
      TextView frameSelectionNatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectionNatureLabel == null) {
        break missingId;
      }

      id = R.id.frame_selection_next;
      Button frameSelectionNext = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectionNext == null) {
        break missingId;
      }

      id = R.id.frame_selection_pic;
      ImageView frameSelectionPic = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectionPic == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, so a root that is not a LinearLayout
      // fails with ClassCastException, while a missing child is always reported first as
      // NullPointerException.
      return new FrameSelectionBinding((LinearLayout) rootView, frameSelectionBlack,
          frameSelectionBlackLabel, frameSelectionNature, frameSelectionNatureLabel,
          frameSelectionNext, frameSelectionPic);
    }
    // getResourceName gives a package:id/entry string, which concat appends to the fixed prefix of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
