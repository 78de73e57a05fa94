/*
 * Gives typed access to an edit-creator layout under a ConstraintLayout root: a
 * BottomNavigationView, an actions LinearLayout, an auto-fill button and a RecyclerView of pages.
 * The inflate overloads inflate the layout and hand the root to bind. bind resolves the four
 * children by id, in order, and either returns a complete instance or throws naming the first id
 * that is missing.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalsadex.ui.R;

/**
 * A view binding for base_edit_creator_tab.xml.
 */
public final class BaseEditCreatorTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView editCreatorActions;

  @NonNull
  public final LinearLayout editCreatorActionsContent;

  @NonNull
  public final Button editCreatorAutoFill;

  @NonNull
  public final RecyclerView editCreatorPages;

  /**
   * The parameter types are all distinct, so a swapped argument in the call from bind would not
   * compile.
   */
  private BaseEditCreatorTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView editCreatorActions,
      @NonNull LinearLayout editCreatorActionsContent, @NonNull Button editCreatorAutoFill,
      @NonNull RecyclerView editCreatorPages) {
    this.rootView = rootView;
    this.editCreatorActions = editCreatorActions;
    this.editCreatorActionsContent = editCreatorActionsContent;
    this.editCreatorAutoFill = editCreatorAutoFill;
    this.editCreatorPages = editCreatorPages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEditCreatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEditCreatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the root takes layout params from parent while inflate
    // returns the root, not parent.
    View root = inflater.inflate(R.layout.base_edit_creator_tab, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEditCreatorTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it equal to the missing view's id. For
    // example, if edit_creator_actions and edit_creator_actions_content exist but
    // edit_creator_auto_fill does not, the third check breaks with id =
    // R.id.edit_creator_auto_fill.
    missingId: {
      id = R.id.edit_creator_actions;
      BottomNavigationView editCreatorActions = ViewBindings.findChildViewById(rootView, id);
      if (editCreatorActions == null) {
        break missingId;
      }

      id = R.id.edit_creator_actions_content;
      LinearLayout editCreatorActionsContent = ViewBindings.findChildViewById(rootView, id);
      if (editCreatorActionsContent == null) {
        break missingId;
      }

      id = R.id.edit_creator_auto_fill;
      Button editCreatorAutoFill = ViewBindings.findChildViewById(rootView, id);
      if (editCreatorAutoFill == null) {
        break missingId;
      }

      id = R.id.edit_creator_pages;
      RecyclerView editCreatorPages = ViewBindings.findChildViewById(rootView, id);
      if (editCreatorPages == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new BaseEditCreatorTabBinding((ConstraintLayout) rootView, editCreatorActions,
          editCreatorActionsContent, editCreatorAutoFill, editCreatorPages);
    }
    // Only a break reaches here; getResourceName turns the id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
