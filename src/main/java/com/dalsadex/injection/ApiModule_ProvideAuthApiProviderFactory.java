/*
 * Builds an AuthAPIProvider from three dependencies. get() pulls the Application, the device token
 * and the ApiFactory from their providers and hands them to
 * ApiModule.INSTANCE.provideAuthApiProvider, whose result must not be null. The static create and
 * provideAuthApiProvider methods let callers either build the factory or reach the module call
 * directly.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.AuthAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAuthApiProviderFactory implements Factory<AuthAPIProvider> {
  private final Provider<Application> contextProvider;

  private final Provider<String> deviceTokenProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiModule_ProvideAuthApiProviderFactory(Provider<Application> contextProvider,
      Provider<String> deviceTokenProvider, Provider<ApiFactory> apiFactoryProvider) {
    this.contextProvider = contextProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public AuthAPIProvider get() {
    // Arguments are evaluated left to right, so the context provider is queried first, then the
    // token, then the ApiFactory, and all three are queried again on every get().
    return provideAuthApiProvider(contextProvider.get(), deviceTokenProvider.get(), apiFactoryProvider.get());
  }

  public static ApiModule_ProvideAuthApiProviderFactory create(Provider<Application> contextProvider,
      Provider<String> deviceTokenProvider, Provider<ApiFactory> apiFactoryProvider) {
    return new ApiModule_ProvideAuthApiProviderFactory(contextProvider, deviceTokenProvider, apiFactoryProvider);
  }

  public static AuthAPIProvider provideAuthApiProvider(Application context, String deviceToken,
      ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthApiProvider(context, deviceToken, apiFactory));
  }
}
