/*
 * Wraps the edit_photostrips_overlay layout so callers get its close button and picture view as
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind resolves every child up front and fails fast, so an instance exists only once
 * all views were found.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPhotostripsOverlayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to LinearLayout, so a
   * different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editPhotostripsOverlayClose;

  @NonNull
  public final ImageView editPhotostripsOverlayPic;

  private EditPhotostripsOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull Button editPhotostripsOverlayClose, @NonNull ImageView editPhotostripsOverlayPic) {
    this.rootView = rootView;
    this.editPhotostripsOverlayClose = editPhotostripsOverlayClose;
    this.editPhotostripsOverlayPic = editPhotostripsOverlayPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotostripsOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the view is added to it after
   * inflation.
   */
  @NonNull
  public static EditPhotostripsOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent for layout params, while the actual
    // attach is left to the explicit addView below.
    View root = inflater.inflate(R.layout.edit_photostrips_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotostripsOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_photostrips_overlay_close;
      Button editPhotostripsOverlayClose = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsOverlayClose == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_overlay_pic;
      ImageView editPhotostripsOverlayPic = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsOverlayPic == null) {
        break missingId;
      }

      return new EditPhotostripsOverlayBinding((LinearLayout) rootView, editPhotostripsOverlayClose,
          editPhotostripsOverlayPic);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null; if close
    // is found but pic is not, the message names edit_photostrips_overlay_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
