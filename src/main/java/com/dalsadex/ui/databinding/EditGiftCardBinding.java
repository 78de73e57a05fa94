/*
 * Binds the edit_gift_card layout: it holds typed references to its root LinearLayout and twelve
 * child views. The children are text views, image views, buttons, a VideoView, a FrameLayout and a
 * Material Slider. inflate creates the view tree and hands its root to bind. bind resolves the
 * twelve ids one after another in field order and throws on the first that cannot be found.
 * Because the constructor is private and only bind calls it, every field of a built instance
 * refers to a view found in the same tree.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.dalsadex.ui.R;

public final class EditGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View editGiftCardDecorationPreview;

  @NonNull
  public final TextView editGiftCardDescription;

  @NonNull
  public final ImageView editGiftCardLayerPreview;

  @NonNull
  public final Button editGiftCardNext;

  @NonNull
  public final ImageView editGiftCardPreview;

  @NonNull
  public final FrameLayout editGiftCardPreviewContent;

  @NonNull
  public final VideoView editGiftCardPreviewVideo;

  @NonNull
  public final TextView editGiftCardTitle;

  @NonNull
  public final TextView editGiftCardValue;

  @NonNull
  public final ImageButton editGiftCardValueDecrease;

  @NonNull
  public final ImageButton editGiftCardValueIncrease;

  @NonNull
  public final Slider editGiftCardValueSlider;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null views.
   */
  private EditGiftCardBinding(@NonNull LinearLayout rootView,
      @NonNull View editGiftCardDecorationPreview, @NonNull TextView editGiftCardDescription,
      @NonNull ImageView editGiftCardLayerPreview, @NonNull Button editGiftCardNext,
      @NonNull ImageView editGiftCardPreview, @NonNull FrameLayout editGiftCardPreviewContent,
      @NonNull VideoView editGiftCardPreviewVideo, @NonNull TextView editGiftCardTitle,
      @NonNull TextView editGiftCardValue, @NonNull ImageButton editGiftCardValueDecrease,
      @NonNull ImageButton editGiftCardValueIncrease, @NonNull Slider editGiftCardValueSlider) {
    this.rootView = rootView;
    this.editGiftCardDecorationPreview = editGiftCardDecorationPreview;
    this.editGiftCardDescription = editGiftCardDescription;
    this.editGiftCardLayerPreview = editGiftCardLayerPreview;
    this.editGiftCardNext = editGiftCardNext;
    this.editGiftCardPreview = editGiftCardPreview;
    this.editGiftCardPreviewContent = editGiftCardPreviewContent;
    this.editGiftCardPreviewVideo = editGiftCardPreviewVideo;
    this.editGiftCardTitle = editGiftCardTitle;
    this.editGiftCardValue = editGiftCardValue;
    this.editGiftCardValueDecrease = editGiftCardValueDecrease;
    this.editGiftCardValueIncrease = editGiftCardValueIncrease;
    this.editGiftCardValueSlider = editGiftCardValueSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind needs, while
    // the parent still supplies layout params; addView does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGiftCardBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out with id still set to the id that was just tried; for example,
    // if only the slider is missing, the first eleven lookups pass and id is
    // R.id.edit_gift_card_value_slider at the throw.
    missingId: {
      id = R.id.edit_gift_card_decoration_preview;
      // ViewBindings.findChildViewById searches the root's children rather than the root itself
      // and returns null when nothing matches.
      View editGiftCardDecorationPreview = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardDecorationPreview == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_description;
      TextView editGiftCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardDescription == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_layer_preview;
      ImageView editGiftCardLayerPreview = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardLayerPreview == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_next;
      Button editGiftCardNext = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardNext == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_preview;
      ImageView editGiftCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardPreview == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_preview_content;
      FrameLayout editGiftCardPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardPreviewContent == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_preview_video;
      VideoView editGiftCardPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardPreviewVideo == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_title;
      TextView editGiftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardTitle == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_value;
      TextView editGiftCardValue = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardValue == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_value_decrease;
      ImageButton editGiftCardValueDecrease = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardValueDecrease == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_value_increase;
      ImageButton editGiftCardValueIncrease = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardValueIncrease == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_value_slider;
      // The Slider comes from the Material components library, so its class must be present at run
      // time for this field type to resolve.
      Slider editGiftCardValueSlider = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardValueSlider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new EditGiftCardBinding((LinearLayout) rootView, editGiftCardDecorationPreview,
          editGiftCardDescription, editGiftCardLayerPreview, editGiftCardNext, editGiftCardPreview,
          editGiftCardPreviewContent, editGiftCardPreviewVideo, editGiftCardTitle,
          editGiftCardValue, editGiftCardValueDecrease, editGiftCardValueIncrease,
          editGiftCardValueSlider);
    }
    // getResourceName gives the name in package:type/entry form; if the id cannot be resolved it
    // throws Resources.NotFoundException instead of reaching the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
