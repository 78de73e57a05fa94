/*
 * Wraps the photobook organizing item layout: a LinearLayout root with two FrameLayouts and two
 * TextViews below it, exposed as public fields. inflate creates the tree from
 * R.layout.organize_photobook_item, optionally adds it to a parent, and passes it to bind. bind
 * looks up the four children by id in a fixed order. The first lookup that returns null ends the
 * search and leads to a NullPointerException naming that id, so a partly filled binding is never
 * returned.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class OrganizePhotobookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout organizePhotobookItemContent;

  @NonNull
  public final TextView organizePhotobookItemMessage;

  @NonNull
  public final TextView organizePhotobookItemNumber;

  @NonNull
  public final FrameLayout organizePhotobookItemPhotos;

  private OrganizePhotobookItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout organizePhotobookItemContent,
      @NonNull TextView organizePhotobookItemMessage,
      @NonNull TextView organizePhotobookItemNumber,
      @NonNull FrameLayout organizePhotobookItemPhotos) {
    this.rootView = rootView;
    this.organizePhotobookItemContent = organizePhotobookItemContent;
    this.organizePhotobookItemMessage = organizePhotobookItemMessage;
    this.organizePhotobookItemNumber = organizePhotobookItemNumber;
    this.organizePhotobookItemPhotos = organizePhotobookItemPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizePhotobookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizePhotobookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so the layout root, not the parent, is returned; the separate
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.organize_photobook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizePhotobookItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; for example, if the number TextView is absent, the break
    // leaves id equal to R.id.organize_photobook_item_number and the message reports that name.
    missingId: {
      id = R.id.organize_photobook_item_content;
      FrameLayout organizePhotobookItemContent = ViewBindings.findChildViewById(rootView, id);
      if (organizePhotobookItemContent == null) {
        break missingId;
      }

      id = R.id.organize_photobook_item_message;
      TextView organizePhotobookItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (organizePhotobookItemMessage == null) {
        break missingId;
      }

      id = R.id.organize_photobook_item_number;
      TextView organizePhotobookItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (organizePhotobookItemNumber == null) {
        break missingId;
      }

      id = R.id.organize_photobook_item_photos;
      FrameLayout organizePhotobookItemPhotos = ViewBindings.findChildViewById(rootView, id);
      if (organizePhotobookItemPhotos == null) {
        break missingId;
      }

      // Reached only after all four children were found; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new OrganizePhotobookItemBinding((LinearLayout) rootView,
          organizePhotobookItemContent, organizePhotobookItemMessage, organizePhotobookItemNumber,
          organizePhotobookItemPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
