package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * A view binding which is used during {@link ConfigureMondialRelayAddressBinding} inflating.
 *
 * <p>Typically, you will use this class to obtain the binding.
 *
 * <p>If you need to attach the binding to component at your code, use {@link #getRootView()} to
 * obtain the root view of the generated layout.
 *
 * <pre>
 * ConfigureMondialRelayAddressBinding binding = {@code ConfigureMondialRelayAddressBinding.inflate(getLayoutInflater());}
 * setContentView(binding.getRootView());
 * </pre>
 */
public final class ConfigureMondialRelayAddressBinding {
  /**
   * Held as a ConstraintLayout. bind casts the root to that type, so a layout with any other root
   * type throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A divider
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A clear text icon
   */
  @NonNull
  public final ImageView searchRelayClear;

  /**
   * An address search input
   */
  @NonNull
  public final EditText searchRelayEditText;

  /**
   * An empty result view
   */
  @NonNull
  public final TextView searchRelayEmptyView;

  /**
   * A list of search results
   */
  @NonNull
  public final RecyclerView searchRelayList;

  /**
   * A progress bar to show search progress
   */
  @NonNull
  public final ProgressBar searchRelayProgressBar;

  /**
   * A button to confirm relay point address
   */
  @NonNull
  public final Button selectRelayPointNext;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private ConfigureMondialRelayAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull FrameLayout frameLayout, @NonNull ImageView searchRelayClear,
      @NonNull EditText searchRelayEditText, @NonNull TextView searchRelayEmptyView,
      @NonNull RecyclerView searchRelayList, @NonNull ProgressBar searchRelayProgressBar,
      @NonNull Button selectRelayPointNext) {
    this.rootView = rootView;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.searchRelayClear = searchRelayClear;
    this.searchRelayEditText = searchRelayEditText;
    this.searchRelayEmptyView = searchRelayEmptyView;
    this.searchRelayList = searchRelayList;
    this.searchRelayProgressBar = searchRelayProgressBar;
    this.selectRelayPointNext = selectRelayPointNext;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflate a new {@link ConfigureMondialRelayAddressBinding} instance from the layoutInflater's context.
   * <p>This new instance becomes the root of the inflated view hierarchy.
   *
   * @param inflater The layoutInflater used to inflate the hierarchy.
   */
  @NonNull
  public static ConfigureMondialRelayAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link ConfigureMondialRelayAddressBinding} instance from the layoutInflater's context.
   * <p>If {@code attachToParent} is true, the inflated view is added to {@code parent}.
   *
   * @param inflater The layoutInflater used to inflate the hierarchy.
   * @param parent The ViewGroup to attach this hierarchy to.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   *     If true, parent must be not null.
   */
  @NonNull
  public static ConfigureMondialRelayAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays out of inflate so the returned view is the new root, never the parent.
    View root = inflater.inflate(R.layout.configure_mondial_relay_address, parent, false);
    // Requires a non-null parent; a null one throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return ConfigureMondialRelayAddressBinding.bind(root);
  }

  /**
   * Bind a new {@link ConfigureMondialRelayAddressBinding} instance to the root view.
   */
  @NonNull
  public static ConfigureMondialRelayAddressBinding bind(@NonNull View rootView) {

    // Tracks the ID being looked up. The lookup order decides which ID is reported when several
    // are missing, since only the first failure breaks out.
    int id;
    missingId: {
      id = R.id.divider;
      // Kept as a plain View, so any view type carrying this ID passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // The result is cast to FrameLayout on assignment. A view of another type under this ID
      // throws a ClassCastException instead of reaching the null check.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.search_relay_clear;
      ImageView searchRelayClear = ViewBindings.findChildViewById(rootView, id);
      if (searchRelayClear == null) {
        break missingId;
      }

      id = R.id.search_relay_edit_text;
      EditText searchRelayEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchRelayEditText == null) {
        break missingId;
      }

      id = R.id.search_relay_empty_view;
      TextView searchRelayEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchRelayEmptyView == null) {
        break missingId;
      }

      id = R.id.search_relay_list;
      RecyclerView searchRelayList = ViewBindings.findChildViewById(rootView, id);
      if (searchRelayList == null) {
        break missingId;
      }

      id = R.id.search_relay_progress_bar;
      ProgressBar searchRelayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchRelayProgressBar == null) {
        break missingId;
      }

      id = R.id.select_relay_point_next;
      Button selectRelayPointNext = ViewBindings.findChildViewById(rootView, id);
      if (selectRelayPointNext == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ConfigureMondialRelayAddressBinding((ConstraintLayout) rootView, divider,
          frameLayout, searchRelayClear, searchRelayEditText, searchRelayEmptyView, searchRelayList,
          searchRelayProgressBar, selectRelayPointNext);
    }
    // Only a break from the block gets here, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
