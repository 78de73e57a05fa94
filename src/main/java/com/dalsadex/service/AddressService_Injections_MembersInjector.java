/*
 * Sets the protectedApi field on an AddressService.Injections object for Dagger. injectMembers
 * hands a value from the held provider to the static injectProtectedApi, which other code can also
 * call directly with a value it already has.
 */
package com.dalsadex.service;

import com.dalsadex.service.AddressService.Injections;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressService_Injections_MembersInjector implements MembersInjector<Injections> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public AddressService_Injections_MembersInjector(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<Injections> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new AddressService_Injections_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(Injections instance) {
    // The provider is queried on each call; nothing here caches its result.
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectProtectedApi(Injections instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
