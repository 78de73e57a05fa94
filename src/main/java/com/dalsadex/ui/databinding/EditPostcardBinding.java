/*
 * Binds the edit_postcard layout, whose ConstraintLayout root is exposed twice, through getRoot
 * and as editPostcardRoot. Inflation feeds into bind, which checks the content frame and then the
 * save button, and throws on the first one that is absent.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPostcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout editPostcardContent;

  /**
   * Same object as rootView: the root is not searched for, only cast.
   */
  @NonNull
  public final ConstraintLayout editPostcardRoot;

  @NonNull
  public final Button editPostcardSave;

  private EditPostcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout editPostcardContent, @NonNull ConstraintLayout editPostcardRoot,
      @NonNull Button editPostcardSave) {
    this.rootView = rootView;
    this.editPostcardContent = editPostcardContent;
    this.editPostcardRoot = editPostcardRoot;
    this.editPostcardSave = editPostcardSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPostcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPostcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.edit_postcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPostcardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_postcard_content;
      FrameLayout editPostcardContent = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardContent == null) {
        break missingId;
      }

      // No lookup and no id update here; if rootView is not a ConstraintLayout this throws
      // ClassCastException instead of the missing-view message.
      ConstraintLayout editPostcardRoot = (ConstraintLayout) rootView;

      id = R.id.edit_postcard_save;
      Button editPostcardSave = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardSave == null) {
        break missingId;
      }

      return new EditPostcardBinding((ConstraintLayout) rootView, editPostcardContent,
          editPostcardRoot, editPostcardSave);
    }
    // The ID named is whichever of edit_postcard_content or edit_postcard_save was checked last,
    // and content is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
