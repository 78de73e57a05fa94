/*
 * Gives typed access to an address-search layout under a FrameLayout root. It holds a content
 * LinearLayout, a clear icon, an input line, a RecyclerView with its own ProgressBar, an
 * empty-state text, a location text, a preloader FrameLayout and a second ProgressBar. Unlike the
 * authorize bindings, the preloader here is a plain FrameLayout field, not a nested binding. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the nine children
 * by id and returns a complete instance, or throws naming the first one it could not find.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dalsadex.ui.R;

/**
 * A view binding for autocomplete_search_address.xml.
 */
public final class AutocompleteSearchAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addAddressSearchContent;

  @NonNull
  public final ImageView searchAddressClear;

  @NonNull
  public final TextView searchAddressEmptyView;

  @NonNull
  public final TextInputEditText searchAddressLine;

  @NonNull
  public final RecyclerView searchAddressList;

  /**
   * One of two ProgressBar fields; this one is looked up by search_address_list_progress_bar, and
   * the other by search_address_progress_bar.
   */
  @NonNull
  public final ProgressBar searchAddressListProgressBar;

  @NonNull
  public final TextView searchAddressLocation;

  /**
   * Stored as the FrameLayout itself; no nested binding is built for it.
   */
  @NonNull
  public final FrameLayout searchAddressPreloader;

  @NonNull
  public final ProgressBar searchAddressProgressBar;

  /**
   * Parameter order must match the call in bind; the two ProgressBar and two TextView parameters
   * would accept each other's views without a compile error.
   */
  private AutocompleteSearchAddressBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addAddressSearchContent, @NonNull ImageView searchAddressClear,
      @NonNull TextView searchAddressEmptyView, @NonNull TextInputEditText searchAddressLine,
      @NonNull RecyclerView searchAddressList, @NonNull ProgressBar searchAddressListProgressBar,
      @NonNull TextView searchAddressLocation, @NonNull FrameLayout searchAddressPreloader,
      @NonNull ProgressBar searchAddressProgressBar) {
    this.rootView = rootView;
    this.addAddressSearchContent = addAddressSearchContent;
    this.searchAddressClear = searchAddressClear;
    this.searchAddressEmptyView = searchAddressEmptyView;
    this.searchAddressLine = searchAddressLine;
    this.searchAddressList = searchAddressList;
    this.searchAddressListProgressBar = searchAddressListProgressBar;
    this.searchAddressLocation = searchAddressLocation;
    this.searchAddressPreloader = searchAddressPreloader;
    this.searchAddressProgressBar = searchAddressProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with parent keeps the root's layout params from parent and
    // returns the root, which bind needs.
    View root = inflater.inflate(R.layout.autocomplete_search_address, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteSearchAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every step sets id before its lookup, so a break leaves id pointing at the missing view. For
    // example, if search_address_list is absent, the first four checks pass, the fifth breaks with
    // id = R.id.search_address_list, and the four views already found are discarded.
    missingId: {
      id = R.id.add_address_search_content;
      LinearLayout addAddressSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (addAddressSearchContent == null) {
        break missingId;
      }

      id = R.id.search_address_clear;
      ImageView searchAddressClear = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressClear == null) {
        break missingId;
      }

      id = R.id.search_address_empty_view;
      TextView searchAddressEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressEmptyView == null) {
        break missingId;
      }

      id = R.id.search_address_line;
      TextInputEditText searchAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressLine == null) {
        break missingId;
      }

      id = R.id.search_address_list;
      RecyclerView searchAddressList = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressList == null) {
        break missingId;
      }

      id = R.id.search_address_list_progress_bar;
      ProgressBar searchAddressListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressListProgressBar == null) {
        break missingId;
      }

      id = R.id.search_address_location;
      TextView searchAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressLocation == null) {
        break missingId;
      }

      id = R.id.search_address_preloader;
      FrameLayout searchAddressPreloader = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressPreloader == null) {
        break missingId;
      }

      id = R.id.search_address_progress_bar;
      ProgressBar searchAddressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressProgressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new AutocompleteSearchAddressBinding((FrameLayout) rootView, addAddressSearchContent,
          searchAddressClear, searchAddressEmptyView, searchAddressLine, searchAddressList,
          searchAddressListProgressBar, searchAddressLocation, searchAddressPreloader,
          searchAddressProgressBar);
    }
    // Only a break reaches this line; getResourceName gives the id's package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
