/*
 * Fills the four dependencies of a CheckoutPaymentViewModel, each from its own Provider: a
 * ProtectedAPIProvider, a HereAPIProvider, an AddressService and a CheckoutService. injectMembers
 * reads the providers in that order and hands each value to a matching static setter. As a result,
 * an exception from a later get() leaves the earlier fields already set. The static setters can
 * also be called one by one to set single fields without the injector.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.AddressService;
import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.HereAPIProvider;
import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutPaymentViewModel_MembersInjector implements MembersInjector<CheckoutPaymentViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<HereAPIProvider> hereApiProvider;

  private final Provider<AddressService> addressServiceProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  /**
   * All four Provider types differ, so the compiler rejects arguments passed in the wrong order.
   */
  public CheckoutPaymentViewModel_MembersInjector(
      Provider<ProtectedAPIProvider> protectedApiProvider, Provider<HereAPIProvider> hereApiProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<CheckoutService> checkoutServiceProvider) {
    this.protectedApiProvider = protectedApiProvider;
    this.hereApiProvider = hereApiProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
  }

  public static MembersInjector<CheckoutPaymentViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider, Provider<HereAPIProvider> hereApiProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<CheckoutService> checkoutServiceProvider) {
    return new CheckoutPaymentViewModel_MembersInjector(protectedApiProvider, hereApiProvider, addressServiceProvider, checkoutServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutPaymentViewModel instance) {
    // Each get() happens once per injected instance; whether two view models receive the same
    // service objects depends on how each provider is bound.
    injectProtectedApi(instance, protectedApiProvider.get());
    injectHereApi(instance, hereApiProvider.get());
    injectAddressService(instance, addressServiceProvider.get());
    injectCheckoutService(instance, checkoutServiceProvider.get());
  }

  public static void injectProtectedApi(
      CheckoutPaymentViewModel instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectHereApi(CheckoutPaymentViewModel instance, HereAPIProvider hereApi) {
    instance.hereApi = hereApi;
  }

  public static void injectAddressService(
      CheckoutPaymentViewModel instance, AddressService addressService) {
    instance.addressService = addressService;
  }

  public static void injectCheckoutService(
      CheckoutPaymentViewModel instance, CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }
}
