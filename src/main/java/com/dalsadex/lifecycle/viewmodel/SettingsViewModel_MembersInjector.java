/*
 * Dagger members injector that sets a SettingsViewModel's protected API and config manager. It
 * keeps one provider per dependency from construction, and injectMembers reads both when it runs.
 * The static inject methods perform the field assignments, and callers may also invoke them
 * directly with ready values.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ConfigManager;
import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public SettingsViewModel_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.protectedApiProvider = protectedApiProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new SettingsViewModel_MembersInjector(protectedApiProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // The protected API is assigned before the config manager, so if the config manager provider
    // throws, only protectedApi has been set.
    injectProtectedApi(instance, protectedApiProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectProtectedApi(SettingsViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectConfigManager(SettingsViewModel instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
