/*
 * Dagger members injector for ReorderCartViewModel: it keeps an AddressService provider, and each
 * injectMembers call gets a value from it and stores it in the view model's addressService field
 * through the static injectAddressService.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.AddressService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ReorderCartViewModel_MembersInjector implements MembersInjector<ReorderCartViewModel> {
  private final Provider<AddressService> addressServiceProvider;

  public ReorderCartViewModel_MembersInjector(Provider<AddressService> addressServiceProvider) {
    this.addressServiceProvider = addressServiceProvider;
  }

  public static MembersInjector<ReorderCartViewModel> create(
      Provider<AddressService> addressServiceProvider) {
    return new ReorderCartViewModel_MembersInjector(addressServiceProvider);
  }

  @Override
  public void injectMembers(ReorderCartViewModel instance) {
    injectAddressService(instance, addressServiceProvider.get());
  }

  /**
   * Can also be called on its own with an AddressService the caller already has, bypassing the
   * provider.
   */
  public static void injectAddressService(ReorderCartViewModel instance,
      AddressService addressService) {
    instance.addressService = addressService;
  }
}
