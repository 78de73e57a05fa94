/*
 * Sets the protectedApi field of a DeleteAccountConfirmationViewModel: create wraps a Provider of
 * ProtectedAPIProvider, and injectMembers reads one value from it and assigns it through the
 * static injectProtectedApi.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountConfirmationViewModel_MembersInjector implements MembersInjector<DeleteAccountConfirmationViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public DeleteAccountConfirmationViewModel_MembersInjector(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<DeleteAccountConfirmationViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new DeleteAccountConfirmationViewModel_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(DeleteAccountConfirmationViewModel instance) {
    // The instance must not be null, because the field write in injectProtectedApi would then
    // throw a NullPointerException.
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectProtectedApi(
      DeleteAccountConfirmationViewModel instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
