/*
 * Produces an InstagramAuthAPIProvider from an ApiFactory by calling ThirdPartyApiModule.INSTANCE.
 * The wrapper holds the ApiFactory Provider, resolves it on each get(), and passes the result to
 * the static method, which rejects a null return with NullPointerException.
 */
package com.dalsadex.injection;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.InstagramAuthAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyApiModule_ProvideInstagramAuthApiProviderFactory implements Factory<InstagramAuthAPIProvider> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public ThirdPartyApiModule_ProvideInstagramAuthApiProviderFactory(
      Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public InstagramAuthAPIProvider get() {
    return provideInstagramAuthApiProvider(apiFactoryProvider.get());
  }

  /**
   * Makes a fresh factory per call, since each one captures its own Provider; there is no shared
   * instance here.
   */
  public static ThirdPartyApiModule_ProvideInstagramAuthApiProviderFactory create(
      Provider<ApiFactory> apiFactoryProvider) {
    return new ThirdPartyApiModule_ProvideInstagramAuthApiProviderFactory(apiFactoryProvider);
  }

  public static InstagramAuthAPIProvider provideInstagramAuthApiProvider(ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(ThirdPartyApiModule.INSTANCE.provideInstagramAuthApiProvider(apiFactory));
  }
}
