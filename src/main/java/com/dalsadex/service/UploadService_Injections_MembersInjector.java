/*
 * Sets the protectedApi field on an UploadService.Injections object for Dagger. injectMembers
 * reads the held provider on each call and forwards the value to the static injectProtectedApi,
 * which only assigns the field and can be used directly by code that already has a
 * ProtectedAPIProvider.
 */
package com.dalsadex.service;

import com.dalsadex.service.UploadService.Injections;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadService_Injections_MembersInjector implements MembersInjector<Injections> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public UploadService_Injections_MembersInjector(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<Injections> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new UploadService_Injections_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(Injections instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectProtectedApi(Injections instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
