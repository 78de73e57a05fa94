/*
 * Binds the dialog_tutorial layout under a LinearLayout root: a close button, message and title
 * TextViews, a VideoView and the FrameLayout that contains the player. bind searches for the five
 * IDs in a fixed order (close, message, player, player content, title) and builds the binding only
 * when every one is found. A missing ID stops the search and raises a NullPointerException with
 * that ID's resource name. Both inflate overloads route the inflated root through bind.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("ALL")
public final class DialogTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tutorialClose;

  @NonNull
  public final TextView tutorialMessage;

  @NonNull
  public final VideoView tutorialPlayer;

  @NonNull
  public final FrameLayout tutorialPlayerContent;

  @NonNull
  public final TextView tutorialTitle;

  private DialogTutorialBinding(@NonNull LinearLayout rootView, @NonNull Button tutorialClose,
      @NonNull TextView tutorialMessage, @NonNull VideoView tutorialPlayer,
      @NonNull FrameLayout tutorialPlayerContent, @NonNull TextView tutorialTitle) {
    this.rootView = rootView;
    this.tutorialClose = tutorialClose;
    this.tutorialMessage = tutorialMessage;
    this.tutorialPlayer = tutorialPlayer;
    this.tutorialPlayerContent = tutorialPlayerContent;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated LinearLayout root is returned and can be cast in
    // bind; attaching happens by hand only when asked.
    View root = inflater.inflate(R.layout.dialog_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialBinding bind(@NonNull View rootView) {
    // The variable is used to record the ID of the first missing view.
    int id;
    // The order of lookups decides which ID is reported when several are absent. With both
    // tutorial_player and tutorial_title missing, id is R.id.tutorial_player at the break and the
    // title is never searched.
    missingId: {
      id = R.id.tutorial_close;
      Button tutorialClose = ViewBindings.findChildViewById(rootView, id);
      if (tutorialClose == null) {
        break missingId;
      }

      id = R.id.tutorial_message;
      TextView tutorialMessage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialMessage == null) {
        break missingId;
      }

      id = R.id.tutorial_player;
      VideoView tutorialPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPlayer == null) {
        break missingId;
      }

      id = R.id.tutorial_player_content;
      FrameLayout tutorialPlayerContent = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPlayerContent == null) {
        break missingId;
      }

      id = R.id.tutorial_title;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be of that type; otherwise a
      // ClassCastException is thrown after all lookups succeed.
      return new DialogTutorialBinding((LinearLayout) rootView, tutorialClose, tutorialMessage,
          tutorialPlayer, tutorialPlayerContent, tutorialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
