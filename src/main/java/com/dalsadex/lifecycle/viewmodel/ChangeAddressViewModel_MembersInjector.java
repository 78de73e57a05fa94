/*
 * Sets the protectedApi field of a ChangeAddressViewModel: create wraps the Provider, and
 * injectMembers reads it and delegates the assignment to the static injectProtectedApi.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAddressViewModel_MembersInjector implements MembersInjector<ChangeAddressViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public ChangeAddressViewModel_MembersInjector(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<ChangeAddressViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new ChangeAddressViewModel_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(ChangeAddressViewModel instance) {
    // The provider is read here, at injection time, so no ProtectedAPIProvider is obtained until
    // an instance is injected.
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectProtectedApi(
      ChangeAddressViewModel instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
