/*
 * Supplies a ProtectedAuthAPIProvider by resolving the Application, device token and ApiFactory
 * providers on each get() and handing the three values to
 * ApiModule.INSTANCE.provideProtectedAuthApiProvider. The shape matches the other ApiModule
 * factories; only the provided type and the module method differ.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.dalsadex.api.ApiFactory;
import com.dalsadex.service.ProtectedAuthAPIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideProtectedAuthApiProviderFactory implements Factory<ProtectedAuthAPIProvider> {
  private final Provider<Application> contextProvider;

  private final Provider<String> deviceTokenProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiModule_ProvideProtectedAuthApiProviderFactory(Provider<Application> contextProvider,
      Provider<String> deviceTokenProvider, Provider<ApiFactory> apiFactoryProvider) {
    this.contextProvider = contextProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ProtectedAuthAPIProvider get() {
    return provideProtectedAuthApiProvider(contextProvider.get(), deviceTokenProvider.get(), apiFactoryProvider.get());
  }

  /**
   * create only wraps the constructor. The providers are stored, and nothing is resolved until
   * get() is called.
   */
  public static ApiModule_ProvideProtectedAuthApiProviderFactory create(
      Provider<Application> contextProvider, Provider<String> deviceTokenProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    return new ApiModule_ProvideProtectedAuthApiProviderFactory(contextProvider, deviceTokenProvider, apiFactoryProvider);
  }

  public static ProtectedAuthAPIProvider provideProtectedAuthApiProvider(Application context,
      String deviceToken, ApiFactory apiFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null; otherwise
    // the module's object is returned unchanged.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProtectedAuthApiProvider(context, deviceToken, apiFactory));
  }
}
