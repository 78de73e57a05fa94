/*
 * Supplies the ApiFactory by resolving the Application and the ObjectMapper from their providers
 * and passing both to ConfigModule.INSTANCE.provideApiFactory, whose result must be non-null.
 */
package com.dalsadex.injection;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.api.ApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideApiFactoryFactory implements Factory<ApiFactory> {
  private final Provider<Application> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ConfigModule_ProvideApiFactoryFactory(Provider<Application> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ApiFactory get() {
    // The context is fetched before the ObjectMapper, and both are fetched on every call; this
    // factory caches neither the inputs nor the result.
    return provideApiFactory(contextProvider.get(), objectMapperProvider.get());
  }

  public static ConfigModule_ProvideApiFactoryFactory create(
      Provider<Application> contextProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new ConfigModule_ProvideApiFactoryFactory(contextProvider, objectMapperProvider);
  }

  /**
   * A null from the module surfaces as NullPointerException instead of as a null ApiFactory.
   */
  public static ApiFactory provideApiFactory(Application context, ObjectMapper objectMapper) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideApiFactory(context, objectMapper));
  }
}
