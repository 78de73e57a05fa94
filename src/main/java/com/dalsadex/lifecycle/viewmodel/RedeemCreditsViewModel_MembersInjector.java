/*
 * Dagger members injector for RedeemCreditsViewModel: it holds one ProtectedAPIProvider provider,
 * and every injectMembers call fetches a value from it and assigns it to the view model's
 * protectedApi field through the static injectProtectedApi.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class RedeemCreditsViewModel_MembersInjector implements MembersInjector<RedeemCreditsViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public RedeemCreditsViewModel_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<RedeemCreditsViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new RedeemCreditsViewModel_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(RedeemCreditsViewModel instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves protectedApi null.
   */
  public static void injectProtectedApi(RedeemCreditsViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
