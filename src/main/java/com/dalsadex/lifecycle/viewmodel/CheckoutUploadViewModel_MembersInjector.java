/*
 * Fills the checkoutService and uploadService fields of a CheckoutUploadViewModel from two
 * Providers. injectMembers reads the CheckoutService provider first and the UploadService provider
 * second, passing each value to its static setter. If the second get() throws, only the first
 * field has been set.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.UploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutUploadViewModel_MembersInjector implements MembersInjector<CheckoutUploadViewModel> {
  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  /**
   * Parameter order matches create and the field order; the two Provider types differ, so mixed-up
   * arguments fail to compile.
   */
  public CheckoutUploadViewModel_MembersInjector(Provider<CheckoutService> checkoutServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  public static MembersInjector<CheckoutUploadViewModel> create(
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    return new CheckoutUploadViewModel_MembersInjector(checkoutServiceProvider, uploadServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutUploadViewModel instance) {
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
  }

  public static void injectCheckoutService(
      CheckoutUploadViewModel instance, CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectUploadService(
      CheckoutUploadViewModel instance, UploadService uploadService) {
    // There is no null check: whatever the provider returned, null included, is stored.
    instance.uploadService = uploadService;
  }
}
