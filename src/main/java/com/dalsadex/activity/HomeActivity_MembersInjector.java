/*
 * Sets the configManager field of a HomeActivity that has already been constructed. It uses a
 * Provider that is stored at construction and only read when injectMembers runs.
 */
package com.dalsadex.activity;

import com.dalsadex.service.ConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ConfigManager> configManagerProvider;

  public HomeActivity_MembersInjector(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ConfigManager> configManagerProvider) {
    return new HomeActivity_MembersInjector(configManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The provider is asked for a value on each call. Whether the same ConfigManager comes back
    // each time depends on that provider.
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectConfigManager(HomeActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
