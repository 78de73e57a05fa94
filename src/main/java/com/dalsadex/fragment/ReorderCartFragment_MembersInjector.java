/*
 * Fills a ReorderCartFragment's checkoutService and addressService fields. Each call to
 * injectMembers asks each stored provider for one value, checkout first and then address. It hands
 * them to the static setters, which write the fields directly. Those setters can also be called
 * alone to set a single field with an existing instance.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.AddressService;
import com.dalsadex.service.CheckoutService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReorderCartFragment_MembersInjector implements MembersInjector<ReorderCartFragment> {
  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<AddressService> addressServiceProvider;

  public ReorderCartFragment_MembersInjector(Provider<CheckoutService> checkoutServiceProvider,
      Provider<AddressService> addressServiceProvider) {
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.addressServiceProvider = addressServiceProvider;
  }

  public static MembersInjector<ReorderCartFragment> create(
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<AddressService> addressServiceProvider) {
    return new ReorderCartFragment_MembersInjector(checkoutServiceProvider, addressServiceProvider);
  }

  @Override
  public void injectMembers(ReorderCartFragment instance) {
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectAddressService(instance, addressServiceProvider.get());
  }

  public static void injectCheckoutService(ReorderCartFragment instance,
      CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectAddressService(ReorderCartFragment instance,
      AddressService addressService) {
    // There are no checks here: a null service or a repeated call simply overwrites the field.
    instance.addressService = addressService;
  }
}
