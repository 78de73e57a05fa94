/*
 * Binds the edit_message_font_item layout: a FrameLayout root with one TextView child. The inflate
 * methods create the view tree and pass its root to bind, which finds the TextView by id and
 * throws with the id's resource name if it is absent.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditMessageFontItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView editMessageFontItem;

  /**
   * Only bind calls this, after the single lookup has succeeded.
   */
  private EditMessageFontItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView editMessageFontItem) {
    this.rootView = rootView;
    this.editMessageFontItem = editMessageFontItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMessageFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMessageFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's own root for bind while the parent
    // supplies layout params; addView does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.edit_message_font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMessageFontItemBinding bind(@NonNull View rootView) {
    // The child view is required; its id is reported when missing.
    int id;
    missingId: {
      id = R.id.edit_message_font_item;
      // The search covers views below rootView, not rootView itself, and returns null when no view
      // has this id.
      TextView editMessageFontItem = ViewBindings.findChildViewById(rootView, id);
      if (editMessageFontItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a FrameLayout.
      return new EditMessageFontItemBinding((FrameLayout) rootView, editMessageFontItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
