/*
 * Supplies a CheckoutSendToFragment with its checkoutService. Each call to injectMembers pulls one
 * value from the stored provider and assigns it to the fragment's field. injectCheckoutService
 * sets a given instance directly.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.CheckoutService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutSendToFragment_MembersInjector implements MembersInjector<CheckoutSendToFragment> {
  private final Provider<CheckoutService> checkoutServiceProvider;

  public CheckoutSendToFragment_MembersInjector(
      Provider<CheckoutService> checkoutServiceProvider) {
    this.checkoutServiceProvider = checkoutServiceProvider;
  }

  public static MembersInjector<CheckoutSendToFragment> create(
      Provider<CheckoutService> checkoutServiceProvider) {
    return new CheckoutSendToFragment_MembersInjector(checkoutServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutSendToFragment instance) {
    injectCheckoutService(instance, checkoutServiceProvider.get());
  }

  public static void injectCheckoutService(CheckoutSendToFragment instance,
      CheckoutService checkoutService) {
    // Plain field write with no null check, so a null service is stored as is.
    instance.checkoutService = checkoutService;
  }
}
