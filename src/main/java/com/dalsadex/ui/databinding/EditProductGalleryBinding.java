/*
 * Exposes the gallery editing screen's CoordinatorLayout root and fourteen child views as final
 * typed fields. These are a RecyclerView, add-photos and back buttons, a tutorial button, a title,
 * a toolbar, the content and empty frames, the views named for used and unused, and a radio group
 * with three radio buttons. Callers either use an inflate overload, both of which end in bind, or
 * pass an already inflated tree to bind. bind looks up each view in a fixed order and builds the
 * holder only when every one is found. A constructed binding therefore never holds a null field.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditProductGalleryBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot. It is cast rather than searched
   * for, and is not one of the looked-up views.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView editProductGallery;

  @NonNull
  public final Button editProductGalleryAddPhotos;

  @NonNull
  public final ImageButton editProductGalleryBack;

  @NonNull
  public final FrameLayout editProductGalleryContent;

  @NonNull
  public final FrameLayout editProductGalleryEmpty;

  @NonNull
  public final LinearLayout editProductGalleryEmptyUnused;

  @NonNull
  public final TextView editProductGalleryEmptyUsed;

  @NonNull
  public final RadioGroup editProductGalleryFilter;

  @NonNull
  public final RadioButton editProductGalleryFilterAll;

  @NonNull
  public final RadioButton editProductGalleryFilterUnused;

  @NonNull
  public final RadioButton editProductGalleryFilterUsed;

  @NonNull
  public final ImageButton editProductGalleryShowTutorial;

  @NonNull
  public final TextView editProductGalleryTitle;

  @NonNull
  public final LinearLayout editProductGalleryToolbar;

  /**
   * The constructor is private, so every instance comes through bind, which has already checked
   * that each argument was found in the tree.
   */
  private EditProductGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView editProductGallery, @NonNull Button editProductGalleryAddPhotos,
      @NonNull ImageButton editProductGalleryBack,
      @NonNull FrameLayout editProductGalleryContent, @NonNull FrameLayout editProductGalleryEmpty,
      @NonNull LinearLayout editProductGalleryEmptyUnused,
      @NonNull TextView editProductGalleryEmptyUsed,
      @NonNull RadioGroup editProductGalleryFilter,
      @NonNull RadioButton editProductGalleryFilterAll,
      @NonNull RadioButton editProductGalleryFilterUnused,
      @NonNull RadioButton editProductGalleryFilterUsed,
      @NonNull ImageButton editProductGalleryShowTutorial,
      @NonNull TextView editProductGalleryTitle,
      @NonNull LinearLayout editProductGalleryToolbar) {
    this.rootView = rootView;
    this.editProductGallery = editProductGallery;
    this.editProductGalleryAddPhotos = editProductGalleryAddPhotos;
    this.editProductGalleryBack = editProductGalleryBack;
    this.editProductGalleryContent = editProductGalleryContent;
    this.editProductGalleryEmpty = editProductGalleryEmpty;
    this.editProductGalleryEmptyUnused = editProductGalleryEmptyUnused;
    this.editProductGalleryEmptyUsed = editProductGalleryEmptyUsed;
    this.editProductGalleryFilter = editProductGalleryFilter;
    this.editProductGalleryFilterAll = editProductGalleryFilterAll;
    this.editProductGalleryFilterUnused = editProductGalleryFilterUnused;
    this.editProductGalleryFilterUsed = editProductGalleryFilterUsed;
    this.editProductGalleryShowTutorial = editProductGalleryShowTutorial;
    this.editProductGalleryTitle = editProductGalleryTitle;
    this.editProductGalleryToolbar = editProductGalleryToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProductGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root gets no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProductGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the parent's layout params on the
    // root while leaving attachment to the flag. attachToParent must be false whenever parent is
    // null, since addView is called on parent.
    View root = inflater.inflate(R.layout.edit_product_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProductGalleryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the view whose lookup came back null. The failure path below turns that id into the error
    // message.
    int id;
    // Each step stores its id before searching, and the first null breaks out and skips the rest.
    // If two views are absent, only the earlier one in this order is reported. For example, with
    // both the back button and the title missing, the exception names edit_product_gallery_back.
    missingId: {
      id = R.id.edit_product_gallery;
      // findChildViewById searches below the root, not the root itself. Its result is cast to the
      // variable's type, so a view with this id but of another class throws ClassCastException
      // rather than reaching the null check.
      RecyclerView editProductGallery = ViewBindings.findChildViewById(rootView, id);
      if (editProductGallery == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_add_photos;
      Button editProductGalleryAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryAddPhotos == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_back;
      ImageButton editProductGalleryBack = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryBack == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_content;
      FrameLayout editProductGalleryContent = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryContent == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_empty;
      FrameLayout editProductGalleryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryEmpty == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_empty_unused;
      LinearLayout editProductGalleryEmptyUnused = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryEmptyUnused == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_empty_used;
      TextView editProductGalleryEmptyUsed = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryEmptyUsed == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_filter;
      RadioGroup editProductGalleryFilter = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryFilter == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_filter_all;
      RadioButton editProductGalleryFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryFilterAll == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_filter_unused;
      RadioButton editProductGalleryFilterUnused = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryFilterUnused == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_filter_used;
      RadioButton editProductGalleryFilterUsed = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryFilterUsed == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_show_tutorial;
      ImageButton editProductGalleryShowTutorial = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryShowTutorial == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_title;
      TextView editProductGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryTitle == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_toolbar;
      LinearLayout editProductGalleryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryToolbar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The unchecked root cast throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new EditProductGalleryBinding((CoordinatorLayout) rootView, editProductGallery,
          editProductGalleryAddPhotos, editProductGalleryBack, editProductGalleryContent,
          editProductGalleryEmpty, editProductGalleryEmptyUnused, editProductGalleryEmptyUsed,
          editProductGalleryFilter, editProductGalleryFilterAll, editProductGalleryFilterUnused,
          editProductGalleryFilterUsed, editProductGalleryShowTutorial, editProductGalleryTitle,
          editProductGalleryToolbar);
    }
    // getResourceName turns the int id into its package:type/entry string. The message reads like
    // "Missing required view with ID: package:id/edit_product_gallery_back" instead of showing a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. An incomplete layout always ends here with a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
