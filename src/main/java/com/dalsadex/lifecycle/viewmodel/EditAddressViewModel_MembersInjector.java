/*
 * Sets the addressService field of an EditAddressViewModel: the injector holds a Provider of
 * AddressService, and injectMembers pulls a value from it and stores it via the static
 * injectAddressService.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.AddressService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressViewModel_MembersInjector implements MembersInjector<EditAddressViewModel> {
  private final Provider<AddressService> addressServiceProvider;

  public EditAddressViewModel_MembersInjector(
      Provider<AddressService> addressServiceProvider) {
    this.addressServiceProvider = addressServiceProvider;
  }

  public static MembersInjector<EditAddressViewModel> create(
      Provider<AddressService> addressServiceProvider) {
    return new EditAddressViewModel_MembersInjector(addressServiceProvider);
  }

  @Override
  public void injectMembers(EditAddressViewModel instance) {
    injectAddressService(instance, addressServiceProvider.get());
  }

  public static void injectAddressService(
      EditAddressViewModel instance, AddressService addressService) {
    // The field write needs the target field to be visible from this package, so making it private
    // would break this setter.
    instance.addressService = addressService;
  }
}
