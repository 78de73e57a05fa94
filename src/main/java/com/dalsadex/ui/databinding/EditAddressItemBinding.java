package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsadex.ui.R;

/**
 * This class implements {@link ViewBinding}.
 * <p>
 * Binding for the edit_address_item layout, the drop-down row of the address pickers. Its
 * root is the TextView itself, so no child views are looked up.
 */
@SuppressWarnings("ALL")
public final class EditAddressItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EditAddressItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAddressItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EditAddressItemBinding((TextView) rootView);
  }
}
