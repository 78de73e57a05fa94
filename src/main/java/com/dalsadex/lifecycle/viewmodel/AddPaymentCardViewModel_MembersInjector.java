/*
 * Sets the protectedApi field of an AddPaymentCardViewModel through Dagger's MembersInjector
 * contract: the injector holds a Provider, and each injectMembers call takes one value from it and
 * hands it to the static setter.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPaymentCardViewModel_MembersInjector implements MembersInjector<AddPaymentCardViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public AddPaymentCardViewModel_MembersInjector(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<AddPaymentCardViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new AddPaymentCardViewModel_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(AddPaymentCardViewModel instance) {
    // get() runs once per injected instance, so whether several view models share one
    // ProtectedAPIProvider depends on how the provider is bound.
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectProtectedApi(
      AddPaymentCardViewModel instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
