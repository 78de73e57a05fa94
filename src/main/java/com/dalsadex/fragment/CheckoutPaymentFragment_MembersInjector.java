/*
 * Fills a CheckoutPaymentFragment's checkoutService and uploadService fields from two stored
 * providers. Each call to injectMembers asks each provider for one value, checkout first and then
 * upload. It writes each value straight into the fragment's field. The static inject methods let a
 * caller set a single field directly with an instance it already holds.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.UploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutPaymentFragment_MembersInjector implements MembersInjector<CheckoutPaymentFragment> {
  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  public CheckoutPaymentFragment_MembersInjector(
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  public static MembersInjector<CheckoutPaymentFragment> create(
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    return new CheckoutPaymentFragment_MembersInjector(checkoutServiceProvider, uploadServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutPaymentFragment instance) {
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
  }

  public static void injectCheckoutService(CheckoutPaymentFragment instance,
      CheckoutService checkoutService) {
    // This is a direct field write, so the fragment's field has to be visible from this package.
    instance.checkoutService = checkoutService;
  }

  public static void injectUploadService(CheckoutPaymentFragment instance,
      UploadService uploadService) {
    instance.uploadService = uploadService;
  }
}
