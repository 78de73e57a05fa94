/*
 * Injects three dependencies into an OrderService.Injections object for Dagger: a
 * ProtectedAPIProvider, a CheckoutService and an UploadService, each held behind its own provider.
 * injectMembers reads the three providers in turn and hands each value to a static setter that
 * assigns one field; the setters can also be called alone by code that already holds the values.
 */
package com.dalsadex.service;

import com.dalsadex.service.OrderService.Injections;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderService_Injections_MembersInjector implements MembersInjector<Injections> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<CheckoutService> checkoutServiceProvider;

  private final Provider<UploadService> uploadServiceProvider;

  /**
   * The argument order here matches create and the order of assignments in injectMembers.
   */
  public OrderService_Injections_MembersInjector(
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    this.protectedApiProvider = protectedApiProvider;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }

  public static MembersInjector<Injections> create(
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<UploadService> uploadServiceProvider) {
    return new OrderService_Injections_MembersInjector(protectedApiProvider,
        checkoutServiceProvider, uploadServiceProvider);
  }

  @Override
  public void injectMembers(Injections instance) {
    // Fields are set one at a time, so if a later provider throws, the fields assigned before it
    // stay set while the rest keep their old values.
    injectProtectedApi(instance, protectedApiProvider.get());
    injectCheckoutService(instance, checkoutServiceProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
  }

  public static void injectProtectedApi(Injections instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectCheckoutService(Injections instance,
      CheckoutService checkoutService) {
    instance.checkoutService = checkoutService;
  }

  public static void injectUploadService(Injections instance,
      UploadService uploadService) {
    instance.uploadService = uploadService;
  }
}
