/*
 * Fills the protectedAuthApi field of a UserService.Injections object, the only field this
 * injector sets. For Dagger, injectMembers takes a ProtectedAuthAPIProvider from the held provider
 * at call time and passes it to the static injectProtectedAuthApi, which assigns it and replaces
 * any value already there.
 */
package com.dalsadex.service;

import com.dalsadex.service.UserService.Injections;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserService_Injections_MembersInjector implements MembersInjector<Injections> {
  private final Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider;

  public UserService_Injections_MembersInjector(
      Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider) {
    this.protectedAuthApiProvider = protectedAuthApiProvider;
  }

  public static MembersInjector<Injections> create(
      Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider) {
    return new UserService_Injections_MembersInjector(protectedAuthApiProvider);
  }

  @Override
  public void injectMembers(Injections instance) {
    injectProtectedAuthApi(instance, protectedAuthApiProvider.get());
  }

  public static void injectProtectedAuthApi(Injections instance,
      ProtectedAuthAPIProvider protectedAuthApi) {
    instance.protectedAuthApi = protectedAuthApi;
  }
}
