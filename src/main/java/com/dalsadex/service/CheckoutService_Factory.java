/*
 * Creates CheckoutService objects for Dagger. get() runs the no-argument constructor, then injects
 * an AddressService and an UploadService, each read from its own provider, through the static
 * setters of CheckoutService_MembersInjector. Each call yields a new CheckoutService and reads
 * both providers again.
 */
package com.dalsadex.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutService_Factory implements Factory<CheckoutService> {
  private final Provider<AddressService> addressServiceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  public CheckoutService_Factory(Provider<AddressService> addressServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    this.addressServiceProvider = addressServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  @Override
  public CheckoutService get() {
    CheckoutService instance = newInstance();
    // The two assignments are independent; their order only decides which provider is read first.
    CheckoutService_MembersInjector.injectAddressService(instance, addressServiceProvider.get());
    CheckoutService_MembersInjector.injectUploadService(instance, uploadServiceProvider.get());
    return instance;
  }

  public static CheckoutService_Factory create(
      Provider<AddressService> addressServiceProvider, Provider<UploadService> uploadServiceProvider
      ) {
    return new CheckoutService_Factory(addressServiceProvider, uploadServiceProvider);
  }

  public static CheckoutService newInstance() {
    return new CheckoutService();
  }
}
