/*
 * Binds the six child views of the edit_photobook_item_title_a4_square layout to typed final
 * fields, so callers can reach them without looking each one up. Both inflate overloads inflate
 * the layout and pass its root to bind. Callers can also call bind directly on a view already
 * inflated from that layout. The private constructor is reached only from bind. Each field is set
 * once, so a binding instance always refers to the same views.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPhotobookItemTitleA4SquareBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the incoming view to FrameLayout, so the
   * layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView editPhotobookItemTitle;

  @NonNull
  public final ImageView editPhotobookItemTitleArea;

  @NonNull
  public final FrameLayout editPhotobookItemTitleContent;

  @NonNull
  public final ImageButton editPhotobookItemTitleDelete;

  /**
   * Typed as plain View, so only View methods are available without a cast; it is the one child
   * this binding has beyond the five in EditPhotobookItemTitleBinding.
   */
  @NonNull
  public final View editPhotobookItemTitleDivider;

  @NonNull
  public final ImageView editPhotobookItemTitleEmpty;

  private EditPhotobookItemTitleA4SquareBinding(@NonNull FrameLayout rootView,
      @NonNull TextView editPhotobookItemTitle, @NonNull ImageView editPhotobookItemTitleArea,
      @NonNull FrameLayout editPhotobookItemTitleContent,
      @NonNull ImageButton editPhotobookItemTitleDelete, @NonNull View editPhotobookItemTitleDivider,
      @NonNull ImageView editPhotobookItemTitleEmpty) {
    this.rootView = rootView;
    this.editPhotobookItemTitle = editPhotobookItemTitle;
    this.editPhotobookItemTitleArea = editPhotobookItemTitleArea;
    this.editPhotobookItemTitleContent = editPhotobookItemTitleContent;
    this.editPhotobookItemTitleDelete = editPhotobookItemTitleDelete;
    this.editPhotobookItemTitleDivider = editPhotobookItemTitleDivider;
    this.editPhotobookItemTitleEmpty = editPhotobookItemTitleEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static EditPhotobookItemTitleA4SquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotobookItemTitleA4SquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater derive layout params from parent, while
    // the step below decides whether to attach, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.edit_photobook_item_title_a4_square, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException,
    // so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; findChildViewById searches only below rootView, so
   * a child matching rootView's own id would not count.
   */
  @NonNull
  public static EditPhotobookItemTitleA4SquareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.edit_photobook_item_title;
      TextView editPhotobookItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitle == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_title_area;
      ImageView editPhotobookItemTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitleArea == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_title_content;
      FrameLayout editPhotobookItemTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitleContent == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_title_delete;
      ImageButton editPhotobookItemTitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitleDelete == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_title_divider;
      View editPhotobookItemTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitleDivider == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_title_empty;
      ImageView editPhotobookItemTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitleEmpty == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new EditPhotobookItemTitleA4SquareBinding((FrameLayout) rootView,
          editPhotobookItemTitle, editPhotobookItemTitleArea, editPhotobookItemTitleContent,
          editPhotobookItemTitleDelete, editPhotobookItemTitleDivider, editPhotobookItemTitleEmpty);
    }
    // For example, if both the area and the delete views are absent, id still holds
    // edit_photobook_item_title_area, because that lookup fails first, and only that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
