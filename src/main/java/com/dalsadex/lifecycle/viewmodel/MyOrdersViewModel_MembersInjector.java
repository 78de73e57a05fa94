/*
 * Dagger members injector that sets the two API fields of an existing MyOrdersViewModel. The
 * constructor keeps one provider per field, and injectMembers pulls a value from each only when it
 * runs. The static inject methods do the plain field writes, and callers can also use them
 * directly with values they already hold.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.HereAPIProvider;
import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MyOrdersViewModel_MembersInjector implements MembersInjector<MyOrdersViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<HereAPIProvider> hereApiProvider;

  public MyOrdersViewModel_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<HereAPIProvider> hereApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
    this.hereApiProvider = hereApiProvider;
  }

  public static MembersInjector<MyOrdersViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<HereAPIProvider> hereApiProvider) {
    return new MyOrdersViewModel_MembersInjector(protectedApiProvider, hereApiProvider);
  }

  @Override
  public void injectMembers(MyOrdersViewModel instance) {
    // The protected API is set before the Here API, so if the second provider throws, protectedApi
    // stays assigned and hereApi does not.
    injectProtectedApi(instance, protectedApiProvider.get());
    injectHereApi(instance, hereApiProvider.get());
  }

  public static void injectProtectedApi(MyOrdersViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectHereApi(MyOrdersViewModel instance, HereAPIProvider hereApi) {
    instance.hereApi = hereApi;
  }
}
