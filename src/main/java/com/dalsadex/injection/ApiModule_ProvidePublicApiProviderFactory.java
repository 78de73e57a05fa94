/*
 * Supplies a PublicAPIProvider. get() takes the Application, the device token and the ApiFactory
 * from the stored providers, and the static method asks ApiModule.INSTANCE to build the provider,
 * failing if the module returns null.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.PublicAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePublicApiProviderFactory implements Factory<PublicAPIProvider> {
  private final Provider<Application> contextProvider;

  private final Provider<String> deviceTokenProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiModule_ProvidePublicApiProviderFactory(Provider<Application> contextProvider,
      Provider<String> deviceTokenProvider, Provider<ApiFactory> apiFactoryProvider) {
    this.contextProvider = contextProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public PublicAPIProvider get() {
    // All three providers are called on every get(), even if the module ignores an argument,
    // because Java evaluates the arguments before making the call.
    return providePublicApiProvider(contextProvider.get(), deviceTokenProvider.get(), apiFactoryProvider.get());
  }

  public static ApiModule_ProvidePublicApiProviderFactory create(
      Provider<Application> contextProvider, Provider<String> deviceTokenProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    return new ApiModule_ProvidePublicApiProviderFactory(contextProvider, deviceTokenProvider, apiFactoryProvider);
  }

  /**
   * Callable without a factory instance when the three values are already at hand; a null result
   * still throws NullPointerException.
   */
  public static PublicAPIProvider providePublicApiProvider(Application context, String deviceToken,
      ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePublicApiProvider(context, deviceToken, apiFactory));
  }
}
