/*
 * Sets the protectedApi field of a CartEditViewModel from a Provider of ProtectedAPIProvider,
 * following Dagger's MembersInjector contract of one provider lookup per injectMembers call.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartEditViewModel_MembersInjector implements MembersInjector<CartEditViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public CartEditViewModel_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<CartEditViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    // Returns the interface type, so callers depend only on MembersInjector and not on this class.
    return new CartEditViewModel_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(CartEditViewModel instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectProtectedApi(
      CartEditViewModel instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
