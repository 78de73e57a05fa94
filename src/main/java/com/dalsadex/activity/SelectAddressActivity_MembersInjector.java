/*
 * Sets the addressService field of an existing SelectAddressActivity, reading a stored Provider
 * when injectMembers runs. The public static setter lets a caller supply the value directly
 * instead.
 */
package com.dalsadex.activity;

import com.dalsadex.service.AddressService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressActivity_MembersInjector implements MembersInjector<SelectAddressActivity> {
  private final Provider<AddressService> addressServiceProvider;

  public SelectAddressActivity_MembersInjector(
      Provider<AddressService> addressServiceProvider) {
    this.addressServiceProvider = addressServiceProvider;
  }

  public static MembersInjector<SelectAddressActivity> create(
      Provider<AddressService> addressServiceProvider) {
    return new SelectAddressActivity_MembersInjector(addressServiceProvider);
  }

  @Override
  public void injectMembers(SelectAddressActivity instance) {
    // get() is called only here, not in the constructor. A provider that fails only affects
    // injection, not the creation of this injector.
    injectAddressService(instance, addressServiceProvider.get());
  }

  public static void injectAddressService(SelectAddressActivity instance,
      AddressService addressService) {
    instance.addressService = addressService;
  }
}
