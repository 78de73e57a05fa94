/*
 * Sets the protected API field of a DeleteSavedCardLiveData from a provider. The provider is
 * stored at construction and queried in injectMembers, so each injection takes whatever instance
 * the provider returns at that moment.
 */
package com.dalsadex.lifecycle.livedata;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteSavedCardLiveData_MembersInjector implements MembersInjector<DeleteSavedCardLiveData> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public DeleteSavedCardLiveData_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<DeleteSavedCardLiveData> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new DeleteSavedCardLiveData_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(DeleteSavedCardLiveData instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  /**
   * Static setter that callers can use directly when they already hold the API object.
   */
  public static void injectProtectedApi(DeleteSavedCardLiveData instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
