/*
 * Wraps the settings_account_item layout, a LinearLayout row with a logo image, a logout button
 * and a name text. inflate creates the row and routes it through bind. bind resolves the three
 * children in the order logo, logout, name and throws for the first absent one. The finished
 * holder exposes them as final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SettingsAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingsAccountItemLogo;

  @NonNull
  public final Button settingsAccountItemLogout;

  @NonNull
  public final TextView settingsAccountItemName;

  private SettingsAccountItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingsAccountItemLogo, @NonNull Button settingsAccountItemLogout,
      @NonNull TextView settingsAccountItemName) {
    this.rootView = rootView;
    this.settingsAccountItemLogo = settingsAccountItemLogo;
    this.settingsAccountItemLogout = settingsAccountItemLogout;
    this.settingsAccountItemName = settingsAccountItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the row itself. addView attaches it only
    // when asked, and in that case throws if parent is null.
    View root = inflater.inflate(R.layout.settings_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAccountItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.settings_account_item_logo;
      ImageView settingsAccountItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountItemLogo == null) {
        break missingId;
      }

      id = R.id.settings_account_item_logout;
      Button settingsAccountItemLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountItemLogout == null) {
        break missingId;
      }

      id = R.id.settings_account_item_name;
      TextView settingsAccountItemName = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountItemName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new SettingsAccountItemBinding((LinearLayout) rootView, settingsAccountItemLogo,
          settingsAccountItemLogout, settingsAccountItemName);
    }
    // id names the failing lookup. With logo and logout present but name missing, the break
    // happens after id was set to settings_account_item_name, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
