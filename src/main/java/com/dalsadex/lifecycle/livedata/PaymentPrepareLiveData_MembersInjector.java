/*
 * Gives a PaymentPrepareLiveData its protected API from a provider. The provider is held from
 * construction and called in injectMembers, so the field gets the instance current at injection
 * time.
 */
package com.dalsadex.lifecycle.livedata;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentPrepareLiveData_MembersInjector implements MembersInjector<PaymentPrepareLiveData> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public PaymentPrepareLiveData_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<PaymentPrepareLiveData> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new PaymentPrepareLiveData_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(PaymentPrepareLiveData instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  /**
   * Static setter for callers that already hold the API object.
   */
  public static void injectProtectedApi(PaymentPrepareLiveData instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
