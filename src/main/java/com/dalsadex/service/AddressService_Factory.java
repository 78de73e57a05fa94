/*
 * Builds AddressService objects for Dagger. get() calls the no-argument constructor, then sets
 * protectedApi through AddressService_MembersInjector with a value read from the held provider, so
 * each call returns a new instance.
 */
package com.dalsadex.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressService_Factory implements Factory<AddressService> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public AddressService_Factory(Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  @Override
  public AddressService get() {
    AddressService instance = newInstance();
    // protectedApi is assigned only after the constructor has returned, so the constructor cannot
    // see it.
    AddressService_MembersInjector.injectProtectedApi(instance, protectedApiProvider.get());
    return instance;
  }

  public static AddressService_Factory create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new AddressService_Factory(protectedApiProvider);
  }

  public static AddressService newInstance() {
    return new AddressService();
  }
}
