/*
 * Sets the publicApi field of an existing UpdateConfigService. injectPublicApi is the bare
 * assignment that UpdateConfigService_Factory also uses after construction; injectMembers adapts
 * it to Dagger's MembersInjector interface by first reading a value from the held provider, which
 * happens on every call.
 */
package com.dalsadex.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateConfigService_MembersInjector implements MembersInjector<UpdateConfigService> {
  private final Provider<PublicAPIProvider> publicApiProvider;

  public UpdateConfigService_MembersInjector(
      Provider<PublicAPIProvider> publicApiProvider) {
    this.publicApiProvider = publicApiProvider;
  }

  public static MembersInjector<UpdateConfigService> create(
      Provider<PublicAPIProvider> publicApiProvider) {
    return new UpdateConfigService_MembersInjector(publicApiProvider);
  }

  @Override
  public void injectMembers(UpdateConfigService instance) {
    injectPublicApi(instance, publicApiProvider.get());
  }

  public static void injectPublicApi(UpdateConfigService instance,
      PublicAPIProvider publicApi) {
    instance.publicApi = publicApi;
  }
}
