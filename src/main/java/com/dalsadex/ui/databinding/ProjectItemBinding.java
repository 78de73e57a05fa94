/*
 * Binds the project_item layout: a FrameLayout root with eleven directly referenced child views,
 * namely the card, the date, edit and layout containers, the error image, the options, size and
 * title texts, two ShapeableImageViews and a trash button. It also holds an included preloader
 * wrapped in its own PreloaderBinding. bind walks the twelve ids in declaration order and jumps to
 * a shared error path on the first miss, so a binding exists only when the whole tree is present.
 * Both inflate overloads route through bind, so a binding made either way has passed the same
 * checks.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalsadex.ui.R;

public final class ProjectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView projectItemCard;

  @NonNull
  public final AppCompatTextView projectItemDate;

  @NonNull
  public final LinearLayout projectItemEdit;

  @NonNull
  public final ImageView projectItemError;

  @NonNull
  public final LinearLayout projectItemLayout;

  @NonNull
  public final TextView projectItemOptions;

  /**
   * Stored as a nested binding and not as a raw View, so callers reach the preloader's own
   * children through its fields. It is created during bind from the view found under
   * project_item_preloader.
   */
  @NonNull
  public final PreloaderBinding projectItemPreloader;

  @NonNull
  public final ShapeableImageView projectItemPreview;

  @NonNull
  public final ShapeableImageView projectItemPreviewForeground;

  @NonNull
  public final TextView projectItemSize;

  @NonNull
  public final TextView projectItemTitle;

  @NonNull
  public final AppCompatImageButton projectItemTrash;

  private ProjectItemBinding(@NonNull FrameLayout rootView, @NonNull CardView projectItemCard,
      @NonNull AppCompatTextView projectItemDate, @NonNull LinearLayout projectItemEdit,
      @NonNull ImageView projectItemError, @NonNull LinearLayout projectItemLayout,
      @NonNull TextView projectItemOptions, @NonNull PreloaderBinding projectItemPreloader,
      @NonNull ShapeableImageView projectItemPreview,
      @NonNull ShapeableImageView projectItemPreviewForeground, @NonNull TextView projectItemSize,
      @NonNull TextView projectItemTitle, @NonNull AppCompatImageButton projectItemTrash) {
    this.rootView = rootView;
    this.projectItemCard = projectItemCard;
    this.projectItemDate = projectItemDate;
    this.projectItemEdit = projectItemEdit;
    this.projectItemError = projectItemError;
    this.projectItemLayout = projectItemLayout;
    this.projectItemOptions = projectItemOptions;
    this.projectItemPreloader = projectItemPreloader;
    this.projectItemPreview = projectItemPreview;
    this.projectItemPreviewForeground = projectItemPreviewForeground;
    this.projectItemSize = projectItemSize;
    this.projectItemTitle = projectItemTitle;
    this.projectItemTrash = projectItemTrash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root and not the parent is what lets bind find the project_item
    // children beneath it. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.project_item_card;
      // A failed lookup here stops bind before any other view is touched, so no binding is created
      // for a tree without the card.
      CardView projectItemCard = ViewBindings.findChildViewById(rootView, id);
      if (projectItemCard == null) {
        break missingId;
      }

      id = R.id.project_item_date;
      AppCompatTextView projectItemDate = ViewBindings.findChildViewById(rootView, id);
      if (projectItemDate == null) {
        break missingId;
      }

      id = R.id.project_item_edit;
      LinearLayout projectItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (projectItemEdit == null) {
        break missingId;
      }

      id = R.id.project_item_error;
      ImageView projectItemError = ViewBindings.findChildViewById(rootView, id);
      if (projectItemError == null) {
        break missingId;
      }

      id = R.id.project_item_layout;
      LinearLayout projectItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectItemLayout == null) {
        break missingId;
      }

      id = R.id.project_item_options;
      TextView projectItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (projectItemOptions == null) {
        break missingId;
      }

      id = R.id.project_item_preloader;
      // Fetched as a plain View because only its id is checked here. Its own children are resolved
      // by PreloaderBinding.bind on the next step.
      View projectItemPreloader = ViewBindings.findChildViewById(rootView, id);
      if (projectItemPreloader == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception it raises surfaces
      // before the preview, size, title and trash views are checked.
      PreloaderBinding binding_projectItemPreloader = PreloaderBinding.bind(projectItemPreloader);

      id = R.id.project_item_preview;
      ShapeableImageView projectItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (projectItemPreview == null) {
        break missingId;
      }

      id = R.id.project_item_preview_foreground;
      // Both preview views share the ShapeableImageView type, so swapping their ids in the layout
      // would bind without error but give each field the other view.
      ShapeableImageView projectItemPreviewForeground = ViewBindings.findChildViewById(rootView, id);
      if (projectItemPreviewForeground == null) {
        break missingId;
      }

      id = R.id.project_item_size;
      TextView projectItemSize = ViewBindings.findChildViewById(rootView, id);
      if (projectItemSize == null) {
        break missingId;
      }

      id = R.id.project_item_title;
      TextView projectItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectItemTitle == null) {
        break missingId;
      }

      id = R.id.project_item_trash;
      AppCompatImageButton projectItemTrash = ViewBindings.findChildViewById(rootView, id);
      if (projectItemTrash == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if the layout's root is a FrameLayout. Only the
      // preloader's binding is passed on, not the raw preloader view.
      return new ProjectItemBinding((FrameLayout) rootView, projectItemCard, projectItemDate,
          projectItemEdit, projectItemError, projectItemLayout, projectItemOptions,
          binding_projectItemPreloader, projectItemPreview, projectItemPreviewForeground,
          projectItemSize, projectItemTitle, projectItemTrash);
    }
    // Example: if project_item_trash is the only missing view, eleven lookups and the nested bind
    // all finish before the break, leaving id at R.id.project_item_trash for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
