/*
 * Inflates or wraps home_main_warmzone_item_pic, whose root is a CardView holding an ImageView and
 * a FrameLayout. The inflate overloads create the view and pass it to bind. bind looks up the
 * image first and then the frame, returning a binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class HomeMainWarmzoneItemPicBinding implements ViewBinding {
  /**
   * Unlike the other item bindings shown, the root here is a CardView, so getRoot returns that
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView homeWarmzoneItemPic;

  @NonNull
  public final FrameLayout homeWarmzoneItemPicListener;

  private HomeMainWarmzoneItemPicBinding(@NonNull CardView rootView,
      @NonNull ImageView homeWarmzoneItemPic,
      @NonNull FrameLayout homeWarmzoneItemPicListener) {
    this.rootView = rootView;
    this.homeWarmzoneItemPic = homeWarmzoneItemPic;
    this.homeWarmzoneItemPicListener = homeWarmzoneItemPicListener;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainWarmzoneItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainWarmzoneItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_main_warmzone_item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainWarmzoneItemPicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break keeps id at the failed lookup. For example, when the image is found but the frame is
    // not, id equals R.id.home_warmzone_item_pic_listener and the message names that frame.
    missingId: {
      id = R.id.home_warmzone_item_pic;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment.
      ImageView homeWarmzoneItemPic = ViewBindings.findChildViewById(rootView, id);
      if (homeWarmzoneItemPic == null) {
        break missingId;
      }

      id = R.id.home_warmzone_item_pic_listener;
      FrameLayout homeWarmzoneItemPicListener = ViewBindings.findChildViewById(rootView, id);
      if (homeWarmzoneItemPicListener == null) {
        break missingId;
      }

      // Both lookups passed; the cast expects a CardView root and throws ClassCastException for
      // any other type.
      return new HomeMainWarmzoneItemPicBinding((CardView) rootView, homeWarmzoneItemPic,
          homeWarmzoneItemPicListener);
    }
    // Turns the failing id into text of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
