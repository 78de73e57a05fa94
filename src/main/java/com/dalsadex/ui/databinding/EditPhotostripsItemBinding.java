/*
 * Binds the seven child views of the edit_photostrips_item layout to typed final fields under a
 * FrameLayout root. inflate turns the layout into views and passes the root to bind. bind finds
 * each child in a fixed order and builds the binding through the private constructor only when all
 * seven are present. A missing child instead raises a NullPointerException naming the first absent
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPhotostripsItemBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout; a root of any other type throws ClassCastException at
   * construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout found below the root by id, distinct from rootView, because findChildViewById
   * does not match the root itself.
   */
  @NonNull
  public final LinearLayout editPhotostripsItem;

  @NonNull
  public final LinearLayout editPhotostripsItemContent;

  @NonNull
  public final LinearLayout editPhotostripsItemList;

  @NonNull
  public final TextView editPhotostripsItemTitle;

  /**
   * A FrameLayout here, whereas the photobook title bindings type their title area as ImageView;
   * code moving between them must account for that.
   */
  @NonNull
  public final FrameLayout editPhotostripsItemTitleArea;

  @NonNull
  public final FrameLayout editPhotostripsItemTitleContent;

  @NonNull
  public final ImageView editPhotostripsItemTitleEmpty;

  private EditPhotostripsItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout editPhotostripsItem, @NonNull LinearLayout editPhotostripsItemContent,
      @NonNull LinearLayout editPhotostripsItemList, @NonNull TextView editPhotostripsItemTitle,
      @NonNull FrameLayout editPhotostripsItemTitleArea,
      @NonNull FrameLayout editPhotostripsItemTitleContent,
      @NonNull ImageView editPhotostripsItemTitleEmpty) {
    this.rootView = rootView;
    this.editPhotostripsItem = editPhotostripsItem;
    this.editPhotostripsItemContent = editPhotostripsItemContent;
    this.editPhotostripsItemList = editPhotostripsItemList;
    this.editPhotostripsItemTitle = editPhotostripsItemTitle;
    this.editPhotostripsItemTitleArea = editPhotostripsItemTitleArea;
    this.editPhotostripsItemTitleContent = editPhotostripsItemTitleContent;
    this.editPhotostripsItemTitleEmpty = editPhotostripsItemTitleEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller attaches the root.
   */
  @NonNull
  public static EditPhotostripsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotostripsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params, with attach forced off so the flag below
    // controls it.
    View root = inflater.inflate(R.layout.edit_photostrips_item, parent, false);
    // A null parent with the flag true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotostripsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.edit_photostrips_item;
      LinearLayout editPhotostripsItem = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsItem == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_item_content;
      LinearLayout editPhotostripsItemContent = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsItemContent == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_item_list;
      LinearLayout editPhotostripsItemList = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsItemList == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_item_title;
      TextView editPhotostripsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsItemTitle == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_item_title_area;
      FrameLayout editPhotostripsItemTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsItemTitleArea == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_item_title_content;
      FrameLayout editPhotostripsItemTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsItemTitleContent == null) {
        break missingId;
      }

      id = R.id.edit_photostrips_item_title_empty;
      ImageView editPhotostripsItemTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsItemTitleEmpty == null) {
        break missingId;
      }

      // Reached only after all seven children were found.
      return new EditPhotostripsItemBinding((FrameLayout) rootView, editPhotostripsItem,
          editPhotostripsItemContent, editPhotostripsItemList, editPhotostripsItemTitle,
          editPhotostripsItemTitleArea, editPhotostripsItemTitleContent,
          editPhotostripsItemTitleEmpty);
    }
    // If the list and the title text are both absent, the list lookup runs first, so the message
    // names edit_photostrips_item_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
