/*
 * Builds a HereAPIProvider from the Application and an ApiFactory by delegating to the
 * ThirdPartyApiModule singleton. The factory keeps the two Providers; each get() resolves both and
 * calls the module again, so no result is cached here, and a null from the module throws
 * NullPointerException.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.HereAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyApiModule_ProvideHereApiProviderFactory implements Factory<HereAPIProvider> {
  /**
   * Resolved on every get() before apiFactoryProvider, because Java evaluates arguments left to
   * right.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ThirdPartyApiModule_ProvideHereApiProviderFactory(Provider<Application> contextProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    this.contextProvider = contextProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public HereAPIProvider get() {
    return provideHereApiProvider(contextProvider.get(), apiFactoryProvider.get());
  }

  /**
   * Returns a new factory on each call because it must hold the given Providers, unlike the shared
   * instances of the argument-free factories.
   */
  public static ThirdPartyApiModule_ProvideHereApiProviderFactory create(
      Provider<Application> contextProvider, Provider<ApiFactory> apiFactoryProvider) {
    return new ThirdPartyApiModule_ProvideHereApiProviderFactory(contextProvider, apiFactoryProvider);
  }

  public static HereAPIProvider provideHereApiProvider(Application context,
      ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(ThirdPartyApiModule.INSTANCE.provideHereApiProvider(context, apiFactory));
  }
}
