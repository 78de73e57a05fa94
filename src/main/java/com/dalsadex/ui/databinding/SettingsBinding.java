/*
 * Wraps the settings screen layout, a CoordinatorLayout with a collapsing app bar, account and
 * currency cards, email and version texts, and an embedded preloader. inflate builds the view tree
 * and passes its root to bind. bind resolves the seventeen required children one by one in a fixed
 * order and stops at the first missing id. The preloader child goes through PreloaderBinding.bind,
 * so callers reach it through a nested holder instead of a plain view.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.dalsadex.ui.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView accountSettingsCard;

  @NonNull
  public final TextView accountSettingsTitle;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView deleteAccountSettingsView;

  @NonNull
  public final CardView settingsAccountsCard;

  /**
   * Exposed as a LinearLayout container; bind only finds it and adds nothing to it.
   */
  @NonNull
  public final LinearLayout settingsAccountsList;

  @NonNull
  public final TextView settingsAccountsSubtitle;

  @NonNull
  public final TextView settingsAccountsTitle;

  @NonNull
  public final CardView settingsCurrencyCard;

  /**
   * Like the accounts list, only located here; its contents are left untouched by this class.
   */
  @NonNull
  public final LinearLayout settingsCurrencyList;

  @NonNull
  public final TextView settingsCurrencySubtitle;

  @NonNull
  public final TextView settingsCurrencyTitle;

  @NonNull
  public final TextView settingsLoginEmail;

  /**
   * Holds the PreloaderBinding built from the child under the settings_preloader id, not that view
   * itself.
   */
  @NonNull
  public final PreloaderBinding settingsPreloader;

  @NonNull
  public final TextView settingsVersion;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Takes every resolved view in bind's lookup order. Because the constructor is private, bind
   * (directly or through inflate) is the only way to obtain an instance.
   */
  private SettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView accountSettingsCard, @NonNull TextView accountSettingsTitle,
      @NonNull AppBarLayout appBar, @NonNull TextView deleteAccountSettingsView,
      @NonNull CardView settingsAccountsCard, @NonNull LinearLayout settingsAccountsList,
      @NonNull TextView settingsAccountsSubtitle, @NonNull TextView settingsAccountsTitle,
      @NonNull CardView settingsCurrencyCard, @NonNull LinearLayout settingsCurrencyList,
      @NonNull TextView settingsCurrencySubtitle, @NonNull TextView settingsCurrencyTitle,
      @NonNull TextView settingsLoginEmail, @NonNull PreloaderBinding settingsPreloader,
      @NonNull TextView settingsVersion, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.accountSettingsCard = accountSettingsCard;
    this.accountSettingsTitle = accountSettingsTitle;
    this.appBar = appBar;
    this.deleteAccountSettingsView = deleteAccountSettingsView;
    this.settingsAccountsCard = settingsAccountsCard;
    this.settingsAccountsList = settingsAccountsList;
    this.settingsAccountsSubtitle = settingsAccountsSubtitle;
    this.settingsAccountsTitle = settingsAccountsTitle;
    this.settingsCurrencyCard = settingsCurrencyCard;
    this.settingsCurrencyList = settingsCurrencyList;
    this.settingsCurrencySubtitle = settingsCurrencySubtitle;
    this.settingsCurrencyTitle = settingsCurrencyTitle;
    this.settingsLoginEmail = settingsLoginEmail;
    this.settingsPreloader = settingsPreloader;
    this.settingsVersion = settingsVersion;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the CoordinatorLayout root while
    // still using the parent's layout parameters. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed sequence, and each call reports only the first missing id.
      // Supplying that view can expose the next missing one on a later call.
      id = R.id.account_settings_card;
      CardView accountSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsCard == null) {
        break missingId;
      }

      id = R.id.account_settings_title;
      TextView accountSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsTitle == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.delete_account_settings_view;
      TextView deleteAccountSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSettingsView == null) {
        break missingId;
      }

      id = R.id.settings_accounts_card;
      CardView settingsAccountsCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountsCard == null) {
        break missingId;
      }

      id = R.id.settings_accounts_list;
      LinearLayout settingsAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountsList == null) {
        break missingId;
      }

      id = R.id.settings_accounts_subtitle;
      TextView settingsAccountsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountsSubtitle == null) {
        break missingId;
      }

      id = R.id.settings_accounts_title;
      TextView settingsAccountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountsTitle == null) {
        break missingId;
      }

      id = R.id.settings_currency_card;
      CardView settingsCurrencyCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrencyCard == null) {
        break missingId;
      }

      id = R.id.settings_currency_list;
      LinearLayout settingsCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrencyList == null) {
        break missingId;
      }

      id = R.id.settings_currency_subtitle;
      TextView settingsCurrencySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrencySubtitle == null) {
        break missingId;
      }

      id = R.id.settings_currency_title;
      TextView settingsCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.settings_login_email;
      TextView settingsLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoginEmail == null) {
        break missingId;
      }

      id = R.id.settings_preloader;
      // Found as a plain View because only its presence is checked here; typing it is left to
      // PreloaderBinding.bind.
      View settingsPreloader = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreloader == null) {
        break missingId;
      }
      // The nested bind runs before settings_version, toolbar and toolbar_layout are checked. Any
      // exception it throws escapes before those three are verified.
      PreloaderBinding binding_settingsPreloader = PreloaderBinding.bind(settingsPreloader);

      id = R.id.settings_version;
      TextView settingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersion == null) {
        break missingId;
      }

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

      // Argument order must match the private constructor's parameter list, where the preloader is
      // passed as its nested holder. The root cast throws ClassCastException if the layout's root
      // is not a CoordinatorLayout.
      return new SettingsBinding((CoordinatorLayout) rootView, accountSettingsCard,
          accountSettingsTitle, appBar, deleteAccountSettingsView, settingsAccountsCard,
          settingsAccountsList, settingsAccountsSubtitle, settingsAccountsTitle,
          settingsCurrencyCard, settingsCurrencyList, settingsCurrencySubtitle,
          settingsCurrencyTitle, settingsLoginEmail, binding_settingsPreloader, settingsVersion,
          toolbar, toolbarLayout);
    }
    // Worked case: if every view up to settings_login_email exists but settings_preloader does
    // not, id was last set to R.id.settings_preloader, so the thrown message carries that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
