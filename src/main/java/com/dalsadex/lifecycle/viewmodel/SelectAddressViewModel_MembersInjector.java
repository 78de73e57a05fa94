/*
 * Dagger members injector for SelectAddressViewModel: it stores an AddressService provider, and
 * each injectMembers call fetches from it and assigns the result to the view model's
 * addressService field through the static injectAddressService.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.AddressService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SelectAddressViewModel_MembersInjector implements MembersInjector<SelectAddressViewModel> {
  private final Provider<AddressService> addressServiceProvider;

  public SelectAddressViewModel_MembersInjector(Provider<AddressService> addressServiceProvider) {
    this.addressServiceProvider = addressServiceProvider;
  }

  public static MembersInjector<SelectAddressViewModel> create(
      Provider<AddressService> addressServiceProvider) {
    return new SelectAddressViewModel_MembersInjector(addressServiceProvider);
  }

  @Override
  public void injectMembers(SelectAddressViewModel instance) {
    injectAddressService(instance, addressServiceProvider.get());
  }

  public static void injectAddressService(SelectAddressViewModel instance,
      AddressService addressService) {
    // A direct write, so injecting twice replaces the earlier AddressService with the newer one.
    instance.addressService = addressService;
  }
}
