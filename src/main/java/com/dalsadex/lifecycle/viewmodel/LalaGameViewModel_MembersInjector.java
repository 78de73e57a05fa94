/*
 * Dagger members injector for LalaGameViewModel: create wraps a PublicAPIProvider provider, and
 * each injectMembers call takes a value from it and hands it to injectPublicApi, which writes the
 * view model's publicApi field directly.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PublicAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LalaGameViewModel_MembersInjector implements MembersInjector<LalaGameViewModel> {
  private final Provider<PublicAPIProvider> publicApiProvider;

  public LalaGameViewModel_MembersInjector(Provider<PublicAPIProvider> publicApiProvider) {
    this.publicApiProvider = publicApiProvider;
  }

  public static MembersInjector<LalaGameViewModel> create(
      Provider<PublicAPIProvider> publicApiProvider) {
    return new LalaGameViewModel_MembersInjector(publicApiProvider);
  }

  @Override
  public void injectMembers(LalaGameViewModel instance) {
    injectPublicApi(instance, publicApiProvider.get());
  }

  /**
   * Static, so a caller that already holds a PublicAPIProvider can set the field without going
   * through a provider.
   */
  public static void injectPublicApi(LalaGameViewModel instance, PublicAPIProvider publicApi) {
    instance.publicApi = publicApi;
  }
}
