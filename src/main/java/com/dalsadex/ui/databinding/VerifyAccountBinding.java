/*
 * Binds the verify_account layout, a FrameLayout root holding a message TextView and a Button, to
 * typed fields. The inflate methods create the tree and pass its root to bind. bind finds the two
 * children in order and constructs the instance, or throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class VerifyAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView verifyAccountMessage;

  @NonNull
  public final Button verifyAccountOpenEmail;

  private VerifyAccountBinding(@NonNull FrameLayout rootView,
      @NonNull TextView verifyAccountMessage, @NonNull Button verifyAccountOpenEmail) {
    this.rootView = rootView;
    this.verifyAccountMessage = verifyAccountMessage;
    this.verifyAccountOpenEmail = verifyAccountOpenEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyAccountBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the failure path after the labelled block can report it.
    int id;
    missingId: {
      id = R.id.verify_account_message;
      TextView verifyAccountMessage = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountMessage == null) {
        break missingId;
      }

      // Reached only once the message view is found; if both children are missing, the ID reported
      // is the message view's.
      id = R.id.verify_account_open_email;
      Button verifyAccountOpenEmail = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountOpenEmail == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a FrameLayout.
      return new VerifyAccountBinding((FrameLayout) rootView, verifyAccountMessage,
          verifyAccountOpenEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
