/*
 * Sets the protected API field of a PaymentIDealIssuersLiveData from a provider. The provider is
 * kept from construction and read only inside injectMembers, so each injection receives the
 * instance it returns then.
 */
package com.dalsadex.lifecycle.livedata;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentIDealIssuersLiveData_MembersInjector implements MembersInjector<PaymentIDealIssuersLiveData> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public PaymentIDealIssuersLiveData_MembersInjector(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<PaymentIDealIssuersLiveData> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new PaymentIDealIssuersLiveData_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(PaymentIDealIssuersLiveData instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  /**
   * Static so the field can be set directly when the API object is already at hand.
   */
  public static void injectProtectedApi(PaymentIDealIssuersLiveData instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
