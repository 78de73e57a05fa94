/*
 * Wraps the lalagame layout, whose root is a FrameLayout, in a typed object. It holds a
 * KonfettiView, a Material text input with its layout, promo-code views, three buttons and an
 * included preloader. inflate creates the view tree and passes it to bind. bind looks up each
 * required view by id in a fixed order and builds the nested PreloaderBinding as soon as its root
 * is found. An instance is returned only when every lookup succeeds. Otherwise bind throws, naming
 * the first id that failed.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalsadex.ui.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class LalagameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a view from the Konfetti library, found by its id konfettiView. Its id follows a
   * different naming style from the other ids in this layout.
   */
  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final TextInputEditText lalagameCodeField;

  @NonNull
  public final TextInputLayout lalagameFieldLayout;

  @NonNull
  public final ImageView lalagameImage;

  /**
   * The included preloader is exposed as its own binding, not as a View. Callers reach its
   * children through this field.
   */
  @NonNull
  public final PreloaderBinding lalagamePreloader;

  @NonNull
  public final TextView lalagamePromoCode;

  @NonNull
  public final LinearLayout lalagamePromoCodeContainer;

  @NonNull
  public final Button lalagamePromoCodeCopy;

  @NonNull
  public final TextView lalagameSubtitle;

  @NonNull
  public final TextView lalagameTitle;

  @NonNull
  public final Button lalagameUseAnother;

  @NonNull
  public final Button lalagameUseButton;

  private LalagameBinding(@NonNull FrameLayout rootView, @NonNull KonfettiView konfettiView,
      @NonNull TextInputEditText lalagameCodeField,
      @NonNull TextInputLayout lalagameFieldLayout, @NonNull ImageView lalagameImage,
      @NonNull PreloaderBinding lalagamePreloader, @NonNull TextView lalagamePromoCode,
      @NonNull LinearLayout lalagamePromoCodeContainer, @NonNull Button lalagamePromoCodeCopy,
      @NonNull TextView lalagameSubtitle, @NonNull TextView lalagameTitle,
      @NonNull Button lalagameUseAnother, @NonNull Button lalagameUseButton) {
    this.rootView = rootView;
    this.konfettiView = konfettiView;
    this.lalagameCodeField = lalagameCodeField;
    this.lalagameFieldLayout = lalagameFieldLayout;
    this.lalagameImage = lalagameImage;
    this.lalagamePreloader = lalagamePreloader;
    this.lalagamePromoCode = lalagamePromoCode;
    this.lalagamePromoCodeContainer = lalagamePromoCodeContainer;
    this.lalagamePromoCodeCopy = lalagamePromoCodeCopy;
    this.lalagameSubtitle = lalagameSubtitle;
    this.lalagameTitle = lalagameTitle;
    this.lalagameUseAnother = lalagameUseAnother;
    this.lalagameUseButton = lalagameUseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LalagameBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and does not attach. The caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LalagameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the FrameLayout root, not the parent. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.lalagame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LalagameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If any lookup fails, control breaks out of this block to the throw below, with id naming the
    // view that was missing.
    missingId: {
      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.lalagame_code_field;
      TextInputEditText lalagameCodeField = ViewBindings.findChildViewById(rootView, id);
      if (lalagameCodeField == null) {
        break missingId;
      }

      id = R.id.lalagame_field_layout;
      TextInputLayout lalagameFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (lalagameFieldLayout == null) {
        break missingId;
      }

      id = R.id.lalagame_image;
      ImageView lalagameImage = ViewBindings.findChildViewById(rootView, id);
      if (lalagameImage == null) {
        break missingId;
      }

      id = R.id.lalagame_preloader;
      // The included layout is first found as a plain View and then wrapped. The wrap happens
      // before the remaining lookups, so an exception from PreloaderBinding.bind stops this bind
      // before lalagame_promo_code is checked.
      View lalagamePreloader = ViewBindings.findChildViewById(rootView, id);
      if (lalagamePreloader == null) {
        break missingId;
      }
      PreloaderBinding binding_lalagamePreloader = PreloaderBinding.bind(lalagamePreloader);

      id = R.id.lalagame_promo_code;
      TextView lalagamePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (lalagamePromoCode == null) {
        break missingId;
      }

      id = R.id.lalagame_promo_code_container;
      LinearLayout lalagamePromoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lalagamePromoCodeContainer == null) {
        break missingId;
      }

      id = R.id.lalagame_promo_code_copy;
      Button lalagamePromoCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (lalagamePromoCodeCopy == null) {
        break missingId;
      }

      id = R.id.lalagame_subtitle;
      TextView lalagameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lalagameSubtitle == null) {
        break missingId;
      }

      id = R.id.lalagame_title;
      TextView lalagameTitle = ViewBindings.findChildViewById(rootView, id);
      if (lalagameTitle == null) {
        break missingId;
      }

      id = R.id.lalagame_use_another;
      Button lalagameUseAnother = ViewBindings.findChildViewById(rootView, id);
      if (lalagameUseAnother == null) {
        break missingId;
      }

      id = R.id.lalagame_use_button;
      Button lalagameUseButton = ViewBindings.findChildViewById(rootView, id);
      if (lalagameUseButton == null) {
        break missingId;
      }

      // The parameters include several Buttons and TextViews in a row, so the order here must
      // follow the constructor's order exactly. The compiler cannot catch a swap between views of
      // the same type.
      return new LalagameBinding((FrameLayout) rootView, konfettiView, lalagameCodeField,
          lalagameFieldLayout, lalagameImage, binding_lalagamePreloader, lalagamePromoCode,
          lalagamePromoCodeContainer, lalagamePromoCodeCopy, lalagameSubtitle, lalagameTitle,
          lalagameUseAnother, lalagameUseButton);
    }
    // For example, if only lalagame_use_button is missing, every earlier lookup succeeds and the
    // message names lalagame_use_button. A root that is not a FrameLayout instead fails at the
    // cast in the return statement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
