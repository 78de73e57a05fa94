/*
 * Assigns a PublicAPIProvider to the publicApi field of an existing ConfigManager. The static
 * injectPublicApi performs the bare assignment and is reused by ConfigManager_Factory after
 * construction; injectMembers first draws a value from the held provider, reading it on every
 * call.
 */
package com.dalsadex.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigManager_MembersInjector implements MembersInjector<ConfigManager> {
  private final Provider<PublicAPIProvider> publicApiProvider;

  public ConfigManager_MembersInjector(Provider<PublicAPIProvider> publicApiProvider) {
    this.publicApiProvider = publicApiProvider;
  }

  public static MembersInjector<ConfigManager> create(
      Provider<PublicAPIProvider> publicApiProvider) {
    return new ConfigManager_MembersInjector(publicApiProvider);
  }

  @Override
  public void injectMembers(ConfigManager instance) {
    injectPublicApi(instance, publicApiProvider.get());
  }

  public static void injectPublicApi(ConfigManager instance, PublicAPIProvider publicApi) {
    instance.publicApi = publicApi;
  }
}
