/*
 * Sets the checkoutService field of a CheckoutSendToViewModel: the injector holds a Provider of
 * CheckoutService, and each injectMembers call pulls one value and assigns it through the static
 * injectCheckoutService.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.CheckoutService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutSendToViewModel_MembersInjector implements MembersInjector<CheckoutSendToViewModel> {
  private final Provider<CheckoutService> checkoutServiceProvider;

  public CheckoutSendToViewModel_MembersInjector(
      Provider<CheckoutService> checkoutServiceProvider) {
    this.checkoutServiceProvider = checkoutServiceProvider;
  }

  public static MembersInjector<CheckoutSendToViewModel> create(
      Provider<CheckoutService> checkoutServiceProvider) {
    return new CheckoutSendToViewModel_MembersInjector(checkoutServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutSendToViewModel instance) {
    injectCheckoutService(instance, checkoutServiceProvider.get());
  }

  public static void injectCheckoutService(
      CheckoutSendToViewModel instance, CheckoutService checkoutService) {
    // The assignment overwrites any earlier value, so injecting the same instance twice replaces
    // its service with a fresh get() result.
    instance.checkoutService = checkoutService;
  }
}
