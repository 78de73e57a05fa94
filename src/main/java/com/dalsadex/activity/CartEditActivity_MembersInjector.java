/*
 * Sets the checkoutService field of a CartEditActivity that has already been constructed, using a
 * Provider that is kept and read only when injectMembers runs.
 */
package com.dalsadex.activity;

import com.dalsadex.service.CheckoutService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartEditActivity_MembersInjector implements MembersInjector<CartEditActivity> {
  private final Provider<CheckoutService> checkoutServiceProvider;

  public CartEditActivity_MembersInjector(Provider<CheckoutService> checkoutServiceProvider) {
    this.checkoutServiceProvider = checkoutServiceProvider;
  }

  public static MembersInjector<CartEditActivity> create(
      Provider<CheckoutService> checkoutServiceProvider) {
    return new CartEditActivity_MembersInjector(checkoutServiceProvider);
  }

  @Override
  public void injectMembers(CartEditActivity instance) {
    // The provider's get() runs here, once per injectMembers call. If it throws, the field is left
    // unchanged.
    injectCheckoutService(instance, checkoutServiceProvider.get());
  }

  public static void injectCheckoutService(CartEditActivity instance,
      CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }
}
