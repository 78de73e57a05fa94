/*
 * Creates an InstagramMediaAPIProvider through ThirdPartyApiModule.INSTANCE from an ApiFactory.
 * get() pulls the ApiFactory from the held Provider each time and hands it to the static method,
 * which throws NullPointerException if the module returns null.
 */
package com.dalsadex.injection;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.InstagramMediaAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyApiModule_ProvideInstagramMediaApiProviderFactory implements Factory<InstagramMediaAPIProvider> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public ThirdPartyApiModule_ProvideInstagramMediaApiProviderFactory(
      Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public InstagramMediaAPIProvider get() {
    return provideInstagramMediaApiProvider(apiFactoryProvider.get());
  }

  public static ThirdPartyApiModule_ProvideInstagramMediaApiProviderFactory create(
      Provider<ApiFactory> apiFactoryProvider) {
    return new ThirdPartyApiModule_ProvideInstagramMediaApiProviderFactory(apiFactoryProvider);
  }

  /**
   * Can be called directly with an ApiFactory already at hand, which skips the Provider; the null
   * check still applies.
   */
  public static InstagramMediaAPIProvider provideInstagramMediaApiProvider(ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(ThirdPartyApiModule.INSTANCE.provideInstagramMediaApiProvider(apiFactory));
  }
}
