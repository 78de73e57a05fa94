/*
 * Supplies the Jackson ObjectMapper from ApiConfigModule.INSTANCE, with one shared factory
 * instance and a null check on the module's result.
 */
package com.dalsadex.injection;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiConfigModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  @Override
  public ObjectMapper get() {
    return provideObjectMapper();
  }

  public static ApiConfigModule_ProvideObjectMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectMapper provideObjectMapper() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(ApiConfigModule.INSTANCE.provideObjectMapper());
  }

  private static final class InstanceHolder {
    private static final ApiConfigModule_ProvideObjectMapperFactory INSTANCE = new ApiConfigModule_ProvideObjectMapperFactory();
  }
}
