/*
 * Sets the protectedApi field of a HomeProfileTabViewModel: the injector keeps a Provider of
 * ProtectedAPIProvider, and injectMembers reads one value from it and passes it to the static
 * injectProtectedApi.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeProfileTabViewModel_MembersInjector implements MembersInjector<HomeProfileTabViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public HomeProfileTabViewModel_MembersInjector(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<HomeProfileTabViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new HomeProfileTabViewModel_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(HomeProfileTabViewModel instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectProtectedApi(
      HomeProfileTabViewModel instance, ProtectedAPIProvider protectedApi) {
    // Assigns the value as passed, with no null check, replacing any previous one.
    instance.protectedApi = protectedApi;
  }
}
