/*
 * Fills the protectedApi and checkoutService fields of a CheckoutViewModel from two Providers,
 * reading them in that order inside injectMembers and storing each value through its own static
 * setter. The setters can also be used directly to set one field, for example with a test double.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutViewModel_MembersInjector implements MembersInjector<CheckoutViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  public CheckoutViewModel_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<CheckoutService> checkoutServiceProvider) {
    // Only the Provider references are stored here; no dependency object is obtained until
    // injectMembers runs.
    this.protectedApiProvider = protectedApiProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
  }

  public static MembersInjector<CheckoutViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<CheckoutService> checkoutServiceProvider) {
    return new CheckoutViewModel_MembersInjector(protectedApiProvider, checkoutServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutViewModel instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
    injectCheckoutService(instance, checkoutServiceProvider.get());
  }

  public static void injectProtectedApi(
      CheckoutViewModel instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectCheckoutService(
      CheckoutViewModel instance, CheckoutService checkoutService) {
    // Overwrites any existing value on each call.
    instance.checkoutService = checkoutService;
  }
}
