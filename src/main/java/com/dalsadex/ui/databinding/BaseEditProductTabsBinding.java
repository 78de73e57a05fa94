/*
 * Gives typed access to an edit-product tabs layout under a FrameLayout root. It holds a
 * TabLayout, an actions FrameLayout, a DragViewLayout container, an overlay FrameLayout, a
 * DragViewPager, a save button and the root exposed again as a field. The inflate overloads
 * inflate the layout and pass the root to bind. bind finds the six child views by id and takes the
 * seventh from the root itself. It then returns a full instance, or throws naming the first id it
 * did not find.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalsadex.ui.R;
import com.dalsadex.view.DragViewLayout;
import com.dalsadex.view.DragViewPager;

/**
 * A view binding for base_edit_product_tabs.xml.
 */
public final class BaseEditProductTabsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout editProductTabs;

  @NonNull
  public final FrameLayout editProductTabsActionsContent;

  @NonNull
  public final DragViewLayout editProductTabsContainer;

  @NonNull
  public final FrameLayout editProductTabsOverlay;

  @NonNull
  public final DragViewPager editProductTabsPager;

  /**
   * Same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final FrameLayout editProductTabsRoot;

  @NonNull
  public final Button editProductTabsSave;

  /**
   * Several parameters are FrameLayout, so argument order in the call from bind decides which
   * field gets which view; a swap would compile unnoticed.
   */
  private BaseEditProductTabsBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout editProductTabs, @NonNull FrameLayout editProductTabsActionsContent,
      @NonNull DragViewLayout editProductTabsContainer, @NonNull FrameLayout editProductTabsOverlay,
      @NonNull DragViewPager editProductTabsPager, @NonNull FrameLayout editProductTabsRoot,
      @NonNull Button editProductTabsSave) {
    this.rootView = rootView;
    this.editProductTabs = editProductTabs;
    this.editProductTabsActionsContent = editProductTabsActionsContent;
    this.editProductTabsContainer = editProductTabsContainer;
    this.editProductTabsOverlay = editProductTabsOverlay;
    this.editProductTabsPager = editProductTabsPager;
    this.editProductTabsRoot = editProductTabsRoot;
    this.editProductTabsSave = editProductTabsSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEditProductTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEditProductTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while inflate
    // still returns the root for bind.
    View root = inflater.inflate(R.layout.base_edit_product_tabs, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEditProductTabsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing view. For
    // example, if the first five views exist but edit_product_tabs_save does not, the last check
    // breaks with id = R.id.edit_product_tabs_save.
    missingId: {
      id = R.id.edit_product_tabs;
      TabLayout editProductTabs = ViewBindings.findChildViewById(rootView, id);
      if (editProductTabs == null) {
        break missingId;
      }

      id = R.id.edit_product_tabs_actions_content;
      FrameLayout editProductTabsActionsContent = ViewBindings.findChildViewById(rootView, id);
      if (editProductTabsActionsContent == null) {
        break missingId;
      }

      id = R.id.edit_product_tabs_container;
      DragViewLayout editProductTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editProductTabsContainer == null) {
        break missingId;
      }

      id = R.id.edit_product_tabs_overlay;
      FrameLayout editProductTabsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editProductTabsOverlay == null) {
        break missingId;
      }

      id = R.id.edit_product_tabs_pager;
      DragViewPager editProductTabsPager = ViewBindings.findChildViewById(rootView, id);
      if (editProductTabsPager == null) {
        break missingId;
      }

      // No lookup and no id assignment here: the root view itself serves as this field, so this
      // step can never cause a break.
      FrameLayout editProductTabsRoot = (FrameLayout) rootView;

      id = R.id.edit_product_tabs_save;
      Button editProductTabsSave = ViewBindings.findChildViewById(rootView, id);
      if (editProductTabsSave == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root is some other type.
      return new BaseEditProductTabsBinding((FrameLayout) rootView, editProductTabs,
          editProductTabsActionsContent, editProductTabsContainer, editProductTabsOverlay,
          editProductTabsPager, editProductTabsRoot, editProductTabsSave);
    }
    // Only a break reaches this line; getResourceName gives the id's package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
