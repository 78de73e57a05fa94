/*
 * Dagger members injector for RewardStatusViewModel: the stored ProtectedAPIProvider provider is
 * queried on each injectMembers call, and the static injectProtectedApi writes the result to the
 * view model's protectedApi field.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class RewardStatusViewModel_MembersInjector implements MembersInjector<RewardStatusViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public RewardStatusViewModel_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<RewardStatusViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new RewardStatusViewModel_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(RewardStatusViewModel instance) {
    // The provider is read at injection time, not in the constructor, so the view model keeps
    // whatever it returns at this moment.
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectProtectedApi(RewardStatusViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
