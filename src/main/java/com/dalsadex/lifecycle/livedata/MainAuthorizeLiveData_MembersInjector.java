/*
 * Fills a MainAuthorizeLiveData with an auth API through BaseAuthorizeLiveData's static injector
 * and with a public API through its own static setter. Both providers are read inside
 * injectMembers, not at construction, so each injection asks them again.
 */
package com.dalsadex.lifecycle.livedata;

import com.dalsadex.service.ProtectedAuthAPIProvider;
import com.dalsadex.service.PublicAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainAuthorizeLiveData_MembersInjector implements MembersInjector<MainAuthorizeLiveData> {
  private final Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider;

  private final Provider<PublicAPIProvider> publicApiProvider;

  public MainAuthorizeLiveData_MembersInjector(
      Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider,
      Provider<PublicAPIProvider> publicApiProvider) {
    this.protectedAuthApiProvider = protectedAuthApiProvider;
    this.publicApiProvider = publicApiProvider;
  }

  public static MembersInjector<MainAuthorizeLiveData> create(
      Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider,
      Provider<PublicAPIProvider> publicApiProvider) {
    return new MainAuthorizeLiveData_MembersInjector(protectedAuthApiProvider, publicApiProvider);
  }

  @Override
  public void injectMembers(MainAuthorizeLiveData instance) {
    // Reuses the base injector so the inherited field is set the same way as for other subclasses.
    BaseAuthorizeLiveData_MembersInjector.injectProtectedAuthApi(instance, protectedAuthApiProvider.get());
    injectPublicApi(instance, publicApiProvider.get());
  }

  public static void injectPublicApi(MainAuthorizeLiveData instance, PublicAPIProvider publicApi) {
    instance.publicApi = publicApi;
  }
}
