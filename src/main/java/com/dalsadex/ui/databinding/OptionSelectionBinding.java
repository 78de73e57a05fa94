/*
 * Wraps the option selection layout's root LinearLayout and six views inside it (two text views, a
 * view pager, a button and two image views) so callers reach them through typed public fields
 * instead of repeated lookups. Callers get an instance either from inflate, which builds the view
 * tree from R.layout.option_selection and then binds it, or from bind on a tree that already
 * exists. bind looks up every child by id and builds the object only once all of them are found;
 * otherwise it throws, so no field of a returned instance is null.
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
import androidx.viewpager.widget.ViewPager;

import com.dalsadex.ui.R;

public final class OptionSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionSelectionHint;

  @NonNull
  public final ViewPager optionSelectionItems;

  @NonNull
  public final TextView optionSelectionItemsTitle;

  @NonNull
  public final Button optionSelectionNext;

  @NonNull
  public final ImageView optionSelectionPreviewBackground;

  @NonNull
  public final ImageView optionSelectionPreviewOverlay;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private OptionSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionSelectionHint, @NonNull ViewPager optionSelectionItems,
      @NonNull TextView optionSelectionItemsTitle, @NonNull Button optionSelectionNext,
      @NonNull ImageView optionSelectionPreviewBackground,
      @NonNull ImageView optionSelectionPreviewOverlay) {
    this.rootView = rootView;
    this.optionSelectionHint = optionSelectionHint;
    this.optionSelectionItems = optionSelectionItems;
    this.optionSelectionItemsTitle = optionSelectionItemsTitle;
    this.optionSelectionNext = optionSelectionNext;
    this.optionSelectionPreviewBackground = optionSelectionPreviewBackground;
    this.optionSelectionPreviewOverlay = optionSelectionPreviewOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while the
    // parent is still used to build the root's layout params; attaching is done separately below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.option_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found; for example, if the pager is missing, id is
    // R.id.option_selection_items when the block exits.
    missingId: {
      id = R.id.option_selection_hint;
      TextView optionSelectionHint = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectionHint == null) {
        break missingId;
      }

      id = R.id.option_selection_items;
      ViewPager optionSelectionItems = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectionItems == null) {
        break missingId;
      }

      id = R.id.option_selection_items_title;
      TextView optionSelectionItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectionItemsTitle == null) {
        break missingId;
      }

      id = R.id.option_selection_next;
      Button optionSelectionNext = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectionNext == null) {
        break missingId;
      }

      id = R.id.option_selection_preview_background;
      ImageView optionSelectionPreviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectionPreviewBackground == null) {
        break missingId;
      }

      id = R.id.option_selection_preview_overlay;
      ImageView optionSelectionPreviewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectionPreviewOverlay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new OptionSelectionBinding((LinearLayout) rootView, optionSelectionHint,
          optionSelectionItems, optionSelectionItemsTitle, optionSelectionNext,
          optionSelectionPreviewBackground, optionSelectionPreviewOverlay);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
