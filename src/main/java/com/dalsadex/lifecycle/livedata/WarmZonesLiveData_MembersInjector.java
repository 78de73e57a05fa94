/*
 * Gives a WarmZonesLiveData its public API from a provider, which is read each time injectMembers
 * runs rather than once at construction.
 */
package com.dalsadex.lifecycle.livedata;

import com.dalsadex.service.PublicAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarmZonesLiveData_MembersInjector implements MembersInjector<WarmZonesLiveData> {
  private final Provider<PublicAPIProvider> publicApiProvider;

  public WarmZonesLiveData_MembersInjector(Provider<PublicAPIProvider> publicApiProvider) {
    this.publicApiProvider = publicApiProvider;
  }

  public static MembersInjector<WarmZonesLiveData> create(
      Provider<PublicAPIProvider> publicApiProvider) {
    return new WarmZonesLiveData_MembersInjector(publicApiProvider);
  }

  @Override
  public void injectMembers(WarmZonesLiveData instance) {
    injectPublicApi(instance, publicApiProvider.get());
  }

  /**
   * Static setter for callers that already hold the public API object.
   */
  public static void injectPublicApi(WarmZonesLiveData instance, PublicAPIProvider publicApi) {
    instance.publicApi = publicApi;
  }
}
