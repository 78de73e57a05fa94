/*
 * Binds the edit_photobook_item_add_page layout: a FrameLayout root with one AppCompatImageButton.
 * The inflate methods create the view tree and hand its root to bind. bind finds the button by id
 * and throws with that id's resource name if it is absent, so any instance holds both views.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPhotobookItemAddPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton editPhotobookAddMore;

  /**
   * Only bind calls this, after the button lookup has succeeded.
   */
  private EditPhotobookItemAddPageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton editPhotobookAddMore) {
    this.rootView = rootView;
    this.editPhotobookAddMore = editPhotobookAddMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotobookItemAddPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root that is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotobookItemAddPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind while the parent supplies layout
    // params; addView attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_photobook_item_add_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotobookItemAddPageBinding bind(@NonNull View rootView) {
    // The child view is required; its id is reported when missing.
    int id;
    missingId: {
      id = R.id.edit_photobook_add_more;
      // The lookup searches below rootView; a view with this id of another class throws
      // ClassCastException when it is assigned.
      AppCompatImageButton editPhotobookAddMore = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookAddMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new EditPhotobookItemAddPageBinding((FrameLayout) rootView, editPhotobookAddMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
