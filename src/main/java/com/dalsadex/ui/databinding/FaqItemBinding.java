/*
 * Wraps the faq_item layout so callers reach its two text views and its toolbar through typed
 * final fields instead of repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind, and bind can also be used on a tree inflated elsewhere.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class FaqItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView faqItemContent;

  @NonNull
  public final TextView faqItemTitle;

  @NonNull
  public final Toolbar toolbar;

  private FaqItemBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView faqItemContent,
      @NonNull TextView faqItemTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.faqItemContent = faqItemContent;
    this.faqItemTitle = faqItemTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the inflater only takes layout params from parent; the adding
    // is done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.faq_item_content;
      TextView faqItemContent = ViewBindings.findChildViewById(rootView, id);
      if (faqItemContent == null) {
        break missingId;
      }

      id = R.id.faq_item_title;
      TextView faqItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqItemTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes after all three lookups, so a missing child is
      // reported before a wrong root type could throw ClassCastException.
      return new FaqItemBinding((CoordinatorLayout) rootView, faqItemContent, faqItemTitle,
          toolbar);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into a name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
