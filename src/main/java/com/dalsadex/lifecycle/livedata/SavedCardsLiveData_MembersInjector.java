/*
 * Assigns the protected API field of a SavedCardsLiveData from a provider. The provider is called
 * in injectMembers, not when the injector is built.
 */
package com.dalsadex.lifecycle.livedata;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedCardsLiveData_MembersInjector implements MembersInjector<SavedCardsLiveData> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public SavedCardsLiveData_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<SavedCardsLiveData> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new SavedCardsLiveData_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(SavedCardsLiveData instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance.
   */
  public static void injectProtectedApi(SavedCardsLiveData instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
