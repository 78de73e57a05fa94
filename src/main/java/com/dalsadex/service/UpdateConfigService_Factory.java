/*
 * Builds UpdateConfigService objects for Dagger. get() calls the no-argument constructor and then
 * sets publicApi through UpdateConfigService_MembersInjector, using a value read from the held
 * provider; each call returns a separate instance.
 */
package com.dalsadex.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateConfigService_Factory implements Factory<UpdateConfigService> {
  private final Provider<PublicAPIProvider> publicApiProvider;

  public UpdateConfigService_Factory(Provider<PublicAPIProvider> publicApiProvider) {
    this.publicApiProvider = publicApiProvider;
  }

  @Override
  public UpdateConfigService get() {
    UpdateConfigService instance = newInstance();
    // publicApi is set only after construction has finished.
    UpdateConfigService_MembersInjector.injectPublicApi(instance, publicApiProvider.get());
    return instance;
  }

  public static UpdateConfigService_Factory create(
      Provider<PublicAPIProvider> publicApiProvider) {
    return new UpdateConfigService_Factory(publicApiProvider);
  }

  public static UpdateConfigService newInstance() {
    return new UpdateConfigService();
  }
}
