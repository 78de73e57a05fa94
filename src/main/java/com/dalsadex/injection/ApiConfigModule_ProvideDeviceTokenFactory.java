/*
 * Supplies a device token string by taking the Application from its provider and passing it to
 * ApiConfigModule.INSTANCE.provideDeviceToken.
 */
package com.dalsadex.injection;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiConfigModule_ProvideDeviceTokenFactory implements Factory<String> {
  private final Provider<Application> contextProvider;

  public ApiConfigModule_ProvideDeviceTokenFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Asks the provider for the Application on every call and keeps no token, so each get() calls
    // the module again.
    return provideDeviceToken(contextProvider.get());
  }

  public static ApiConfigModule_ProvideDeviceTokenFactory create(
      Provider<Application> contextProvider) {
    return new ApiConfigModule_ProvideDeviceTokenFactory(contextProvider);
  }

  public static String provideDeviceToken(Application context) {
    return ApiConfigModule.INSTANCE.provideDeviceToken(context);
  }
}
