/*
 * Fills the addressService and uploadService fields of an existing CheckoutService. Each static
 * setter assigns one field and is shared with CheckoutService_Factory, which calls both right
 * after construction; injectMembers draws one value from each held provider and applies the
 * setters for Dagger.
 */
package com.dalsadex.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutService_MembersInjector implements MembersInjector<CheckoutService> {
  private final Provider<AddressService> addressServiceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  public CheckoutService_MembersInjector(Provider<AddressService> addressServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    this.addressServiceProvider = addressServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  public static MembersInjector<CheckoutService> create(
      Provider<AddressService> addressServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    return new CheckoutService_MembersInjector(addressServiceProvider, uploadServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutService instance) {
    // Both providers are read on every call, address first and then upload; if the second throws,
    // addressService is already set.
    injectAddressService(instance, addressServiceProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
  }

  public static void injectAddressService(CheckoutService instance,
      AddressService addressService) {
    instance.addressService = addressService;
  }

  public static void injectUploadService(CheckoutService instance,
      UploadService uploadService) {
    instance.uploadService = uploadService;
  }
}
