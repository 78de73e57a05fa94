/*
 * Assigns a Jackson ObjectMapper to the objectMapper field of a BaseTransientConfigService,
 * whatever its CONFIG type argument. injectMembers fetches the mapper from the provider and
 * delegates to the static injectObjectMapper, which callers already holding a mapper can use
 * directly.
 */
package com.dalsadex.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTransientConfigService_MembersInjector<CONFIG> implements MembersInjector<BaseTransientConfigService<CONFIG>> {
  private final Provider<ObjectMapper> objectMapperProvider;

  public BaseTransientConfigService_MembersInjector(
      Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  public static <CONFIG> MembersInjector<BaseTransientConfigService<CONFIG>> create(
      Provider<ObjectMapper> objectMapperProvider) {
    return new BaseTransientConfigService_MembersInjector<CONFIG>(objectMapperProvider);
  }

  @Override
  public void injectMembers(BaseTransientConfigService<CONFIG> instance) {
    // The mapper is fetched each time injectMembers runs, not when the injector is built.
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static <CONFIG> void injectObjectMapper(BaseTransientConfigService<CONFIG> instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
