/*
 * Sets the configManager field of a SettingsActivity that has already been constructed. The value
 * comes from a Provider that is held since construction and resolved once for each injectMembers
 * call.
 */
package com.dalsadex.activity;

import com.dalsadex.service.ConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ConfigManager> configManagerProvider;

  public SettingsActivity_MembersInjector(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<ConfigManager> configManagerProvider) {
    return new SettingsActivity_MembersInjector(configManagerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // If the provider throws, the exception leaves this method, and configManager keeps its
    // previous value.
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectConfigManager(SettingsActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
