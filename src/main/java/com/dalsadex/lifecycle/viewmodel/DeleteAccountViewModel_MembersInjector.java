/*
 * Sets the protectedApi field of a DeleteAccountViewModel from a Provider of ProtectedAPIProvider,
 * with one provider lookup per injectMembers call and the assignment done by the static
 * injectProtectedApi.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountViewModel_MembersInjector implements MembersInjector<DeleteAccountViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public DeleteAccountViewModel_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<DeleteAccountViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    // Same as calling the constructor; the factory returns the MembersInjector interface so
    // callers need not name this class.
    return new DeleteAccountViewModel_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(DeleteAccountViewModel instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectProtectedApi(
      DeleteAccountViewModel instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
