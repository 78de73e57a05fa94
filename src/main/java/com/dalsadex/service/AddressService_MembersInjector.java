/*
 * Sets the protectedApi field of an existing AddressService from a held provider. The static
 * injectProtectedApi does the bare assignment and is what AddressService_Factory.get calls right
 * after construction; injectMembers wraps it for Dagger, drawing a value from the provider first.
 */
package com.dalsadex.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressService_MembersInjector implements MembersInjector<AddressService> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public AddressService_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<AddressService> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new AddressService_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(AddressService instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectProtectedApi(AddressService instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
