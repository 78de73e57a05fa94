/*
 * Sets the Jackson ObjectMapper field on a BaseTransientConfigListService of any CONFIG type. The
 * class is generic only to match the target's type parameter; the injected field's type does not
 * depend on CONFIG, so the same kind of provider serves every parameterisation.
 */
package com.dalsadex.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTransientConfigListService_MembersInjector<CONFIG> implements MembersInjector<BaseTransientConfigListService<CONFIG>> {
  private final Provider<ObjectMapper> objectMapperProvider;

  public BaseTransientConfigListService_MembersInjector(
      Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  public static <CONFIG> MembersInjector<BaseTransientConfigListService<CONFIG>> create(
      Provider<ObjectMapper> objectMapperProvider) {
    // CONFIG is fixed by the caller's target type; the provider is passed through unchanged.
    return new BaseTransientConfigListService_MembersInjector<CONFIG>(objectMapperProvider);
  }

  @Override
  public void injectMembers(BaseTransientConfigListService<CONFIG> instance) {
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static <CONFIG> void injectObjectMapper(BaseTransientConfigListService<CONFIG> instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
