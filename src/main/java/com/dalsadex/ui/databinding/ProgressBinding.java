/*
 * Exposes the progress layout's ProgressBar, its count, message and percent TextViews, and a
 * FrameLayout with id progress_counts, all under a FrameLayout root. bind resolves the five ids in
 * order and returns a binding only when each one exists. A missing view aborts with a
 * NullPointerException that names it. The inflate overloads differ only in whether a parent is
 * supplied and whether the new tree is added to it.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressCount;

  @NonNull
  public final FrameLayout progressCounts;

  @NonNull
  public final TextView progressMessage;

  @NonNull
  public final TextView progressPercent;

  private ProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView progressCount, @NonNull FrameLayout progressCounts,
      @NonNull TextView progressMessage, @NonNull TextView progressPercent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressCount = progressCount;
    this.progressCounts = progressCounts;
    this.progressMessage = progressMessage;
    this.progressPercent = progressPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When parent is non-null, inflating with attachToRoot false returns the inflated FrameLayout
    // and not the parent, which is the view bind expects to receive.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_count;
      TextView progressCount = ViewBindings.findChildViewById(rootView, id);
      if (progressCount == null) {
        break missingId;
      }

      id = R.id.progress_counts;
      // progress_counts and progress_count are distinct ids with different view types, so a layout
      // that swaps them fails with ClassCastException at the assignment.
      FrameLayout progressCounts = ViewBindings.findChildViewById(rootView, id);
      if (progressCounts == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      TextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type. A root of another type passes every
      // lookup above and then fails here.
      return new ProgressBinding((FrameLayout) rootView, progressBar, progressCount, progressCounts,
          progressMessage, progressPercent);
    }
    // Example: a tree that has the bar and the count but lacks progress_counts breaks on the third
    // check, so the message names progress_counts and not the later message or percent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
