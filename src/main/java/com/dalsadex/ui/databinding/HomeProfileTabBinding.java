/*
 * Wraps the home_profile_tab layout in a typed object that holds one field per required view, so
 * callers reach views through fields instead of repeated lookups. Both inflate overloads build the
 * view tree and then hand it to bind. bind finds each view by its id inside the given root, one
 * view at a time, in a fixed order. It also builds nested bindings for the two included
 * sub-layouts. If any required view is absent, bind throws at the first one it misses and no
 * instance is created, so every field of a returned object is non-null.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

/**
 * Instances exist only through bind, because the constructor is private. Every field is final, so
 * a binding keeps the views it was built with for as long as it lives. To use a new view tree,
 * build a new binding.
 */
public final class HomeProfileTabBinding implements ViewBinding {
  /**
   * This is the CoordinatorLayout that bind received, cast once. getRoot returns it, and
   * profileRoot holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout cardsMenu;

  @NonNull
  public final ImageView creditArrow;

  @NonNull
  public final ImageView icOrder;

  @NonNull
  public final ConstraintLayout profileCreditsContent;

  @NonNull
  public final TextView profileCreditsCount;

  @NonNull
  public final TextView profileCreditsExpiration;

  @NonNull
  public final AppCompatImageButton profileCreditsInfo;

  @NonNull
  public final TextView profileCreditsTitle;

  @NonNull
  public final LinearLayout profileHeader;

  @NonNull
  public final TextView profileHeaderTitle;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final Button profileLogin;

  @NonNull
  public final TextView profileLogout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ConstraintLayout profileNavigationHelp;

  @NonNull
  public final ConstraintLayout profileNavigationLalagame;

  @NonNull
  public final TextView profileNavigationMenuAddresses;

  @NonNull
  public final TextView profileNavigationMenuCreditCards;

  @NonNull
  public final TextView profileNavigationMenuFamily;

  @NonNull
  public final TextView profileNavigationMenuHelp;

  @NonNull
  public final TextView profileNavigationMenuMyOrders;

  @NonNull
  public final TextView profileNavigationMenuRedeem;

  @NonNull
  public final TextView profileNavigationMenuSettings;

  @NonNull
  public final ConstraintLayout profileNavigationOrders;

  @NonNull
  public final ConstraintLayout profileNavigationReferrals;

  /**
   * The field holds a PreloaderBinding rather than a View. Callers reach the included layout's
   * children through this binding, whose root is the view with id profile_preloader.
   */
  @NonNull
  public final PreloaderBinding profilePreloader;

  /**
   * This is a nested binding built from the view with id profile_reward_status_progress, in the
   * same way as profilePreloader.
   */
  @NonNull
  public final ProfileStatusLayoutBinding profileRewardStatusProgress;

  /**
   * bind sets this from the root view itself, not from an id lookup, so profileRoot == getRoot()
   * holds for every instance.
   */
  @NonNull
  public final CoordinatorLayout profileRoot;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * Arguments are stored as given, without checks. The non-null rule is enforced earlier, in bind,
   * which calls this only after every lookup has succeeded.
   */
  private HomeProfileTabBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout cardsMenu,
      @NonNull ImageView creditArrow, @NonNull ImageView icOrder,
      @NonNull ConstraintLayout profileCreditsContent, @NonNull TextView profileCreditsCount,
      @NonNull TextView profileCreditsExpiration, @NonNull AppCompatImageButton profileCreditsInfo,
      @NonNull TextView profileCreditsTitle, @NonNull LinearLayout profileHeader,
      @NonNull TextView profileHeaderTitle, @NonNull LinearLayout profileLayout,
      @NonNull Button profileLogin, @NonNull TextView profileLogout, @NonNull TextView profileName,
      @NonNull ConstraintLayout profileNavigationHelp,
      @NonNull ConstraintLayout profileNavigationLalagame,
      @NonNull TextView profileNavigationMenuAddresses,
      @NonNull TextView profileNavigationMenuCreditCards,
      @NonNull TextView profileNavigationMenuFamily, @NonNull TextView profileNavigationMenuHelp,
      @NonNull TextView profileNavigationMenuMyOrders,
      @NonNull TextView profileNavigationMenuRedeem,
      @NonNull TextView profileNavigationMenuSettings,
      @NonNull ConstraintLayout profileNavigationOrders,
      @NonNull ConstraintLayout profileNavigationReferrals,
      @NonNull PreloaderBinding profilePreloader,
      @NonNull ProfileStatusLayoutBinding profileRewardStatusProgress,
      @NonNull CoordinatorLayout profileRoot, @NonNull NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.cardsMenu = cardsMenu;
    this.creditArrow = creditArrow;
    this.icOrder = icOrder;
    this.profileCreditsContent = profileCreditsContent;
    this.profileCreditsCount = profileCreditsCount;
    this.profileCreditsExpiration = profileCreditsExpiration;
    this.profileCreditsInfo = profileCreditsInfo;
    this.profileCreditsTitle = profileCreditsTitle;
    this.profileHeader = profileHeader;
    this.profileHeaderTitle = profileHeaderTitle;
    this.profileLayout = profileLayout;
    this.profileLogin = profileLogin;
    this.profileLogout = profileLogout;
    this.profileName = profileName;
    this.profileNavigationHelp = profileNavigationHelp;
    this.profileNavigationLalagame = profileNavigationLalagame;
    this.profileNavigationMenuAddresses = profileNavigationMenuAddresses;
    this.profileNavigationMenuCreditCards = profileNavigationMenuCreditCards;
    this.profileNavigationMenuFamily = profileNavigationMenuFamily;
    this.profileNavigationMenuHelp = profileNavigationMenuHelp;
    this.profileNavigationMenuMyOrders = profileNavigationMenuMyOrders;
    this.profileNavigationMenuRedeem = profileNavigationMenuRedeem;
    this.profileNavigationMenuSettings = profileNavigationMenuSettings;
    this.profileNavigationOrders = profileNavigationOrders;
    this.profileNavigationReferrals = profileNavigationReferrals;
    this.profilePreloader = profilePreloader;
    this.profileRewardStatusProgress = profileRewardStatusProgress;
    this.profileRoot = profileRoot;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This returns the root that bind was given. After inflate(inflater) that root has no parent,
    // so the caller must attach it somewhere, for example by returning it from a fragment's view
    // creation.
    return rootView;
  }

  @NonNull
  public static HomeProfileTabBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false. The layout is inflated without parent-supplied layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent produce layout params
    // for the root. It also makes LayoutInflater return the inflated root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.home_profile_tab, parent, false);
    // Attaching is done here by hand, after inflation. A true flag needs a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProfileTabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The label lets each failed lookup skip the return statement and fall through to the throw
    // below. At that point id still holds the last id assigned, which is the id of the view that
    // was not found.
    missingId: {
      id = R.id.cards_menu;
      // findChildViewById is generic, so the result is cast to the declared type. A view with this
      // id but a different class would fail with a ClassCastException rather than return null.
      LinearLayout cardsMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardsMenu == null) {
        break missingId;
      }

      id = R.id.credit_arrow;
      ImageView creditArrow = ViewBindings.findChildViewById(rootView, id);
      if (creditArrow == null) {
        break missingId;
      }

      id = R.id.ic_order;
      ImageView icOrder = ViewBindings.findChildViewById(rootView, id);
      if (icOrder == null) {
        break missingId;
      }

      id = R.id.profile_credits_content;
      ConstraintLayout profileCreditsContent = ViewBindings.findChildViewById(rootView, id);
      if (profileCreditsContent == null) {
        break missingId;
      }

      id = R.id.profile_credits_count;
      TextView profileCreditsCount = ViewBindings.findChildViewById(rootView, id);
      if (profileCreditsCount == null) {
        break missingId;
      }

      id = R.id.profile_credits_expiration;
      TextView profileCreditsExpiration = ViewBindings.findChildViewById(rootView, id);
      if (profileCreditsExpiration == null) {
        break missingId;
      }

      id = R.id.profile_credits_info;
      AppCompatImageButton profileCreditsInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileCreditsInfo == null) {
        break missingId;
      }

      id = R.id.profile_credits_title;
      TextView profileCreditsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileCreditsTitle == null) {
        break missingId;
      }

      id = R.id.profile_header;
      LinearLayout profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profile_header_title;
      TextView profileHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderTitle == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_login;
      Button profileLogin = ViewBindings.findChildViewById(rootView, id);
      if (profileLogin == null) {
        break missingId;
      }

      id = R.id.profile_logout;
      TextView profileLogout = ViewBindings.findChildViewById(rootView, id);
      if (profileLogout == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_navigation_help;
      ConstraintLayout profileNavigationHelp = ViewBindings.findChildViewById(rootView, id);
      if (profileNavigationHelp == null) {
        break missingId;
      }

      id = R.id.profile_navigation_lalagame;
      ConstraintLayout profileNavigationLalagame = ViewBindings.findChildViewById(rootView, id);
      if (profileNavigationLalagame == null) {
        break missingId;
      }

      id = R.id.profile_navigation_menu_addresses;
      TextView profileNavigationMenuAddresses = ViewBindings.findChildViewById(rootView, id);
      if (profileNavigationMenuAddresses == null) {
        break missingId;
      }

      id = R.id.profile_navigation_menu_credit_cards;
      TextView profileNavigationMenuCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (profileNavigationMenuCreditCards == null) {
        break missingId;
      }

      id = R.id.profile_navigation_menu_family;
      TextView profileNavigationMenuFamily = ViewBindings.findChildViewById(rootView, id);
      if (profileNavigationMenuFamily == null) {
        break missingId;
      }

      id = R.id.profile_navigation_menu_help;
      TextView profileNavigationMenuHelp = ViewBindings.findChildViewById(rootView, id);
      if (profileNavigationMenuHelp == null) {
        break missingId;
      }

      id = R.id.profile_navigation_menu_my_orders;
      TextView profileNavigationMenuMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (profileNavigationMenuMyOrders == null) {
        break missingId;
      }

      id = R.id.profile_navigation_menu_redeem;
      TextView profileNavigationMenuRedeem = ViewBindings.findChildViewById(rootView, id);
      if (profileNavigationMenuRedeem == null) {
        break missingId;
      }

      id = R.id.profile_navigation_menu_settings;
      TextView profileNavigationMenuSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileNavigationMenuSettings == null) {
        break missingId;
      }

      id = R.id.profile_navigation_orders;
      ConstraintLayout profileNavigationOrders = ViewBindings.findChildViewById(rootView, id);
      if (profileNavigationOrders == null) {
        break missingId;
      }

      id = R.id.profile_navigation_referrals;
      ConstraintLayout profileNavigationReferrals = ViewBindings.findChildViewById(rootView, id);
      if (profileNavigationReferrals == null) {
        break missingId;
      }

      id = R.id.profile_preloader;
      // The included layout's root is looked up as a plain View and then wrapped by
      // PreloaderBinding.bind. That nested bind runs before the later lookups, so any exception it
      // throws also ends this bind.
      View profilePreloader = ViewBindings.findChildViewById(rootView, id);
      if (profilePreloader == null) {
        break missingId;
      }
      PreloaderBinding binding_profilePreloader = PreloaderBinding.bind(profilePreloader);

      id = R.id.profile_reward_status_progress;
      View profileRewardStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileRewardStatusProgress == null) {
        break missingId;
      }
      ProfileStatusLayoutBinding binding_profileRewardStatusProgress = ProfileStatusLayoutBinding.bind(profileRewardStatusProgress);

      // This cast runs before the scroll_layout lookup. If the root is not a CoordinatorLayout,
      // bind throws ClassCastException even when every child is present.
      CoordinatorLayout profileRoot = (CoordinatorLayout) rootView;

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Several
      // neighbouring parameters share a type, for example the seven TextView menu items, so a swap
      // would still compile but would bind the wrong view.
      return new HomeProfileTabBinding((CoordinatorLayout) rootView, cardsMenu, creditArrow,
          icOrder, profileCreditsContent, profileCreditsCount, profileCreditsExpiration,
          profileCreditsInfo, profileCreditsTitle, profileHeader, profileHeaderTitle, profileLayout,
          profileLogin, profileLogout, profileName, profileNavigationHelp,
          profileNavigationLalagame, profileNavigationMenuAddresses,
          profileNavigationMenuCreditCards, profileNavigationMenuFamily, profileNavigationMenuHelp,
          profileNavigationMenuMyOrders, profileNavigationMenuRedeem, profileNavigationMenuSettings,
          profileNavigationOrders, profileNavigationReferrals, binding_profilePreloader,
          binding_profileRewardStatusProgress, profileRoot, scrollLayout);
    }
    // This is reached only by a break. For example, if credit_arrow is missing, cards_menu was
    // found first, id equals R.id.credit_arrow, and the message reads "Missing required view with
    // ID: <package>:id/credit_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
