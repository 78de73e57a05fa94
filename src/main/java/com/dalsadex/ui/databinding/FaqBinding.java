/*
 * Binds the FAQ screen. Its CoordinatorLayout root holds an app bar, a collapsing toolbar layout
 * and a toolbar, a card of buttons, and email and messenger contact buttons with a title. It also
 * holds a help button, three question text views, two text views named pp and tos, a divider, and
 * a frame named faqPhone. Either inflate overload builds the tree and passes it to bind. bind
 * looks up all fifteen children in a fixed order and returns a holder only when every one is
 * present. Otherwise it throws with the id of the first one missing.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.dalsadex.ui.R;

public final class FaqBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup. The other
   * fields throw ClassCastException if their id belongs to a view of a different class.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final CardView faqButtons;

  @NonNull
  public final Button faqContactEmail;

  @NonNull
  public final MaterialButton faqContactMessenger;

  @NonNull
  public final TextView faqContactUsTitle;

  @NonNull
  public final Button faqItemHelp;

  @NonNull
  public final TextView faqItemPp;

  @NonNull
  public final TextView faqItemQuestion1;

  @NonNull
  public final TextView faqItemQuestion2;

  @NonNull
  public final TextView faqItemQuestion3;

  @NonNull
  public final TextView faqItemTos;

  @NonNull
  public final FrameLayout faqPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The constructor is private, so instances come only from bind, which has confirmed that all
   * fifteen views are non-null before calling it.
   */
  private FaqBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull View divider1, @NonNull CardView faqButtons, @NonNull Button faqContactEmail,
      @NonNull MaterialButton faqContactMessenger, @NonNull TextView faqContactUsTitle,
      @NonNull Button faqItemHelp, @NonNull TextView faqItemPp, @NonNull TextView faqItemQuestion1,
      @NonNull TextView faqItemQuestion2, @NonNull TextView faqItemQuestion3,
      @NonNull TextView faqItemTos, @NonNull FrameLayout faqPhone, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider1 = divider1;
    this.faqButtons = faqButtons;
    this.faqContactEmail = faqContactEmail;
    this.faqContactMessenger = faqContactMessenger;
    this.faqContactUsTitle = faqContactUsTitle;
    this.faqItemHelp = faqItemHelp;
    this.faqItemPp = faqItemPp;
    this.faqItemQuestion1 = faqItemQuestion1;
    this.faqItemQuestion2 = faqItemQuestion2;
    this.faqItemQuestion3 = faqItemQuestion3;
    this.faqItemTos = faqItemTos;
    this.faqPhone = faqPhone;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the root detached during inflation while still giving it layout params from
    // parent. addView then attaches it only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the failure path knows which lookup broke out.
    int id;
    missingId: {
      // Lookups run in this order, from app_bar to toolbar_layout, and the first null stops the
      // search. For example, a layout lacking both faq_item_tos and toolbar reports faq_item_tos.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.faq_buttons;
      CardView faqButtons = ViewBindings.findChildViewById(rootView, id);
      if (faqButtons == null) {
        break missingId;
      }

      id = R.id.faq_contact_email;
      Button faqContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (faqContactEmail == null) {
        break missingId;
      }

      id = R.id.faq_contact_messenger;
      MaterialButton faqContactMessenger = ViewBindings.findChildViewById(rootView, id);
      if (faqContactMessenger == null) {
        break missingId;
      }

      id = R.id.faq_contact_us_title;
      TextView faqContactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqContactUsTitle == null) {
        break missingId;
      }

      id = R.id.faq_item_help;
      Button faqItemHelp = ViewBindings.findChildViewById(rootView, id);
      if (faqItemHelp == null) {
        break missingId;
      }

      id = R.id.faq_item_pp;
      TextView faqItemPp = ViewBindings.findChildViewById(rootView, id);
      if (faqItemPp == null) {
        break missingId;
      }

      id = R.id.faq_item_question_1;
      TextView faqItemQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (faqItemQuestion1 == null) {
        break missingId;
      }

      id = R.id.faq_item_question_2;
      TextView faqItemQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (faqItemQuestion2 == null) {
        break missingId;
      }

      id = R.id.faq_item_question_3;
      TextView faqItemQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (faqItemQuestion3 == null) {
        break missingId;
      }

      id = R.id.faq_item_tos;
      TextView faqItemTos = ViewBindings.findChildViewById(rootView, id);
      if (faqItemTos == null) {
        break missingId;
      }

      id = R.id.faq_phone;
      FrameLayout faqPhone = ViewBindings.findChildViewById(rootView, id);
      if (faqPhone == null) {
        break missingId;
      }

      // The toolbar is searched across the whole tree below the root, not only inside
      // toolbarLayout. A matching id anywhere under the root satisfies this lookup.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The unchecked cast requires a CoordinatorLayout root. Any other root throws
      // ClassCastException after all fifteen lookups pass.
      return new FaqBinding((CoordinatorLayout) rootView, appBar, divider1, faqButtons,
          faqContactEmail, faqContactMessenger, faqContactUsTitle, faqItemHelp, faqItemPp,
          faqItemQuestion1, faqItemQuestion2, faqItemQuestion3, faqItemTos, faqPhone, toolbar,
          toolbarLayout);
    }
    // The resource name gives a readable id such as package:id/faq_phone in place of the int.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A layout lacking any of the fifteen views always ends here with a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
