/*
 * Sets the two injected fields of App from two providers. The dispatching Android injector is set
 * through DaggerApplication's own member injector, and then App's navigation field is set
 * directly. The constructor and create only keep the providers. Each injectMembers call asks every
 * provider for one value, so whether instances are shared depends on how the providers are bound.
 */
package com.dalsadex;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the members of App: the dispatching injector that DaggerApplication declares, then the
 * navigation App declares.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigation> navigationProvider;

  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigation> navigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigation> navigationProvider) {
    return new App_MembersInjector(androidInjectorProvider, navigationProvider);
  }

  /**
   * Reads both providers at the time of the call, never earlier.
   */
  @Override
  public void injectMembers(App instance) {
    // The superclass member comes first, as DaggerApplication_MembersInjector sets it.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * Static, so a caller that already holds an AppNavigation can set it without a provider. It
   * writes the field directly, which needs the navigation field to be visible outside App.
   */
  public static void injectNavigation(App instance, AppNavigation navigation) {
    instance.navigation = navigation;
  }
}
