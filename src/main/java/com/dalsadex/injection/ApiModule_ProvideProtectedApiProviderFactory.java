/*
 * Supplies a ProtectedAPIProvider. Each get() reads the Application, the device token string and
 * the ApiFactory from the injected providers, and the static method passes them to
 * ApiModule.INSTANCE and rejects a null result. No value is stored, so repeated gets repeat the
 * module call.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.ProtectedAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideProtectedApiProviderFactory implements Factory<ProtectedAPIProvider> {
  /**
   * Holds providers, not values, so the Application and the token are fetched when get() runs
   * rather than when this factory is built.
   */
  private final Provider<Application> contextProvider;

  private final Provider<String> deviceTokenProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiModule_ProvideProtectedApiProviderFactory(Provider<Application> contextProvider,
      Provider<String> deviceTokenProvider, Provider<ApiFactory> apiFactoryProvider) {
    this.contextProvider = contextProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ProtectedAPIProvider get() {
    return provideProtectedApiProvider(contextProvider.get(), deviceTokenProvider.get(), apiFactoryProvider.get());
  }

  public static ApiModule_ProvideProtectedApiProviderFactory create(
      Provider<Application> contextProvider, Provider<String> deviceTokenProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    return new ApiModule_ProvideProtectedApiProviderFactory(contextProvider, deviceTokenProvider, apiFactoryProvider);
  }

  public static ProtectedAPIProvider provideProtectedApiProvider(Application context,
      String deviceToken, ApiFactory apiFactory) {
    // A null from the module becomes a NullPointerException here instead of reaching the class
    // that asked for a ProtectedAPIProvider.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProtectedApiProvider(context, deviceToken, apiFactory));
  }
}
