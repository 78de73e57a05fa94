/*
 * Wraps the profile_status_layout tree, rooted in a CardView, and exposes the ic_next and status
 * ImageViews, the description TextView and a Material LinearProgressIndicator. bind looks up the
 * four children in a fixed order and stops at the first missing one, naming it in a
 * NullPointerException. The inflate overloads only create the tree and hand it to bind. The root
 * stays private and is reached through getRoot, while the children are public final fields set
 * once.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dalsadex.ui.R;

public final class ProfileStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final TextView profileStatusDesc;

  @NonNull
  public final ImageView profileStatusIcon;

  @NonNull
  public final LinearProgressIndicator profileStatusProgress;

  private ProfileStatusLayoutBinding(@NonNull CardView rootView, @NonNull ImageView icNext,
      @NonNull TextView profileStatusDesc, @NonNull ImageView profileStatusIcon,
      @NonNull LinearProgressIndicator profileStatusProgress) {
    this.rootView = rootView;
    this.icNext = icNext;
    this.profileStatusDesc = profileStatusDesc;
    this.profileStatusIcon = profileStatusIcon;
    this.profileStatusProgress = profileStatusProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. Adding the view afterwards is what
    // attaches it, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.profile_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileStatusLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ic_next;
      ImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.profile_status_desc;
      TextView profileStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (profileStatusDesc == null) {
        break missingId;
      }

      id = R.id.profile_status_icon;
      ImageView profileStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileStatusIcon == null) {
        break missingId;
      }

      id = R.id.profile_status_progress;
      // The generic lookup returns whatever type this variable asks for, so a view with this id
      // that is not a LinearProgressIndicator fails with ClassCastException instead of the
      // missing-view error.
      LinearProgressIndicator profileStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileStatusProgress == null) {
        break missingId;
      }

      return new ProfileStatusLayoutBinding((CardView) rootView, icNext, profileStatusDesc,
          profileStatusIcon, profileStatusProgress);
    }
    // Example: if only profile_status_progress is absent, the three earlier lookups succeed and id
    // ends at that resource, which getResourceName turns into a package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
