/*
 * Binds the edit_grid_layout layout, whose root is a DragViewLayout. It holds a bottom navigation
 * bar, a LinearLayout and two FrameLayouts from the layout, plus a save Button. inflate creates
 * the view tree and passes its root to bind. bind looks up five children by id, and it takes the
 * root itself by a cast rather than a lookup. The result is that both rootView and
 * editGridLayoutRoot refer to the same object.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalsadex.ui.R;
import com.dalsadex.view.DragViewLayout;

public final class EditGridLayoutBinding implements ViewBinding {
  @NonNull
  private final DragViewLayout rootView;

  @NonNull
  public final BottomNavigationView editGridLayoutActions;

  @NonNull
  public final LinearLayout editGridLayoutActionsContent;

  @NonNull
  public final FrameLayout editGridLayoutContent;

  @NonNull
  public final DragViewLayout editGridLayoutRoot;

  @NonNull
  public final Button editGridLayoutSave;

  @NonNull
  public final FrameLayout editGridLayoutToolbar;

  /**
   * Only bind calls this; the root is passed twice, once as rootView and once as
   * editGridLayoutRoot.
   */
  private EditGridLayoutBinding(@NonNull DragViewLayout rootView,
      @NonNull BottomNavigationView editGridLayoutActions,
      @NonNull LinearLayout editGridLayoutActionsContent,
      @NonNull FrameLayout editGridLayoutContent, @NonNull DragViewLayout editGridLayoutRoot,
      @NonNull Button editGridLayoutSave, @NonNull FrameLayout editGridLayoutToolbar) {
    this.rootView = rootView;
    this.editGridLayoutActions = editGridLayoutActions;
    this.editGridLayoutActionsContent = editGridLayoutActionsContent;
    this.editGridLayoutContent = editGridLayoutContent;
    this.editGridLayoutRoot = editGridLayoutRoot;
    this.editGridLayoutSave = editGridLayoutSave;
    this.editGridLayoutToolbar = editGridLayoutToolbar;
  }

  @Override
  @NonNull
  public DragViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind while the parent
    // supplies layout params; addView then attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.edit_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGridLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    missingId: {
      // The lookups run in field order, and a break leaves id set to the id that failed, which the
      // throw below reports.
      id = R.id.edit_grid_layout_actions;
      BottomNavigationView editGridLayoutActions = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutActions == null) {
        break missingId;
      }

      id = R.id.edit_grid_layout_actions_content;
      LinearLayout editGridLayoutActionsContent = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutActionsContent == null) {
        break missingId;
      }

      id = R.id.edit_grid_layout_content;
      FrameLayout editGridLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutContent == null) {
        break missingId;
      }

      // The root's own id is not looked up, because findChildViewById searches below the root;
      // this cast throws ClassCastException for a root of another class before the save and
      // toolbar lookups run.
      DragViewLayout editGridLayoutRoot = (DragViewLayout) rootView;

      id = R.id.edit_grid_layout_save;
      Button editGridLayoutSave = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutSave == null) {
        break missingId;
      }

      // For example, if only the toolbar is absent, the four earlier lookups pass, id becomes
      // R.id.edit_grid_layout_toolbar, and that name is reported.
      id = R.id.edit_grid_layout_toolbar;
      FrameLayout editGridLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutToolbar == null) {
        break missingId;
      }

      return new EditGridLayoutBinding((DragViewLayout) rootView, editGridLayoutActions,
          editGridLayoutActionsContent, editGridLayoutContent, editGridLayoutRoot,
          editGridLayoutSave, editGridLayoutToolbar);
    }
    // getResourceName yields the package:type/entry form, or throws Resources.NotFoundException if
    // the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
