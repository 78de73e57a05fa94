/*
 * Binds the add_edit_address layout: a FrameLayout root with content, preloader and toolbar frames
 * and a save button. bind finds each child by ID and fails with a NullPointerException naming the
 * first one absent.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class AddEditAddressBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addEditAddressContent;

  @NonNull
  public final FrameLayout addEditAddressPreloader;

  /**
   * Refers to the same view that getRoot returns, held under its layout ID name.
   */
  @NonNull
  public final FrameLayout addEditAddressRoot;

  @NonNull
  public final Button addEditAddressSave;

  @NonNull
  public final FrameLayout addEditAddressToolbar;

  private AddEditAddressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addEditAddressContent, @NonNull FrameLayout addEditAddressPreloader,
      @NonNull FrameLayout addEditAddressRoot, @NonNull Button addEditAddressSave,
      @NonNull FrameLayout addEditAddressToolbar) {
    this.rootView = rootView;
    this.addEditAddressContent = addEditAddressContent;
    this.addEditAddressPreloader = addEditAddressPreloader;
    this.addEditAddressRoot = addEditAddressRoot;
    this.addEditAddressSave = addEditAddressSave;
    this.addEditAddressToolbar = addEditAddressToolbar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added when attachToParent is set, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.add_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEditAddressBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that was not found.
    int id;
    missingId: {
      id = R.id.add_edit_address_content;
      FrameLayout addEditAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (addEditAddressContent == null) {
        break missingId;
      }

      id = R.id.add_edit_address_preloader;
      FrameLayout addEditAddressPreloader = ViewBindings.findChildViewById(rootView, id);
      if (addEditAddressPreloader == null) {
        break missingId;
      }

      // The root itself serves as this view, so it is taken by a cast rather than a search and has
      // no missing-view check. Because id is not updated here, a later break never reports it.
      FrameLayout addEditAddressRoot = (FrameLayout) rootView;

      id = R.id.add_edit_address_save;
      Button addEditAddressSave = ViewBindings.findChildViewById(rootView, id);
      if (addEditAddressSave == null) {
        break missingId;
      }

      id = R.id.add_edit_address_toolbar;
      FrameLayout addEditAddressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addEditAddressToolbar == null) {
        break missingId;
      }

      // The search order above decides which ID is reported when several are missing. For example,
      // a layout lacking both the save button and the toolbar reports the save button.
      return new AddEditAddressBinding((FrameLayout) rootView, addEditAddressContent,
          addEditAddressPreloader, addEditAddressRoot, addEditAddressSave, addEditAddressToolbar);
    }
    // The message carries the full resource name from getResourceName, not the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
