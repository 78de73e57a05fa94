/*
 * Sets two fields, checkoutService and uploadService, on a CheckoutActivity that already exists.
 * injectMembers reads each stored Provider in turn and passes the value to its own static setter.
 * The two setters are independent, so their order only decides which get() runs first.
 */
package com.dalsadex.activity;

import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.UploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  public CheckoutActivity_MembersInjector(Provider<CheckoutService> checkoutServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  public static MembersInjector<CheckoutActivity> create(
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    return new CheckoutActivity_MembersInjector(checkoutServiceProvider, uploadServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // If checkoutServiceProvider.get() throws here, the next line never runs, and uploadService
    // keeps its previous value.
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
  }

  public static void injectCheckoutService(CheckoutActivity instance,
      CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectUploadService(CheckoutActivity instance, UploadService uploadService) {
    instance.uploadService = uploadService;
  }
}
