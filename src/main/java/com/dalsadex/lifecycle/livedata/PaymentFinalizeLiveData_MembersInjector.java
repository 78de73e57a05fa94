/*
 * Supplies a PaymentFinalizeLiveData with a Jackson ObjectMapper and the protected API, each
 * fetched from its provider when injectMembers runs. Neither setter reads the other field, and
 * each is static, so a caller holding the objects can set either field alone.
 */
package com.dalsadex.lifecycle.livedata;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFinalizeLiveData_MembersInjector implements MembersInjector<PaymentFinalizeLiveData> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public PaymentFinalizeLiveData_MembersInjector(Provider<ObjectMapper> objectMapperProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<PaymentFinalizeLiveData> create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new PaymentFinalizeLiveData_MembersInjector(objectMapperProvider, protectedApiProvider);
  }

  @Override
  public void injectMembers(PaymentFinalizeLiveData instance) {
    // Each field gets its own get call, so the two providers are queried independently.
    injectObjectMapper(instance, objectMapperProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectObjectMapper(PaymentFinalizeLiveData instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectProtectedApi(PaymentFinalizeLiveData instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
