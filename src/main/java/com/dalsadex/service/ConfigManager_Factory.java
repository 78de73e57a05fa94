/*
 * Produces ConfigManager objects for Dagger by running the no-argument constructor and then
 * setting publicApi through ConfigManager_MembersInjector with a value from the held provider.
 * Every get() call builds a new instance and reads the provider again.
 */
package com.dalsadex.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigManager_Factory implements Factory<ConfigManager> {
  private final Provider<PublicAPIProvider> publicApiProvider;

  public ConfigManager_Factory(Provider<PublicAPIProvider> publicApiProvider) {
    this.publicApiProvider = publicApiProvider;
  }

  @Override
  public ConfigManager get() {
    ConfigManager instance = newInstance();
    ConfigManager_MembersInjector.injectPublicApi(instance, publicApiProvider.get());
    return instance;
  }

  public static ConfigManager_Factory create(Provider<PublicAPIProvider> publicApiProvider) {
    return new ConfigManager_Factory(publicApiProvider);
  }

  public static ConfigManager newInstance() {
    return new ConfigManager();
  }
}
