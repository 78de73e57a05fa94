/*
 * Fills the authApi field of an AuthService.Injections object for Dagger. injectMembers takes one
 * AuthAPIProvider from the held provider per call and passes it to the static injectAuthApi, which
 * only assigns the field and so replaces any earlier value.
 */
package com.dalsadex.service;

import com.dalsadex.service.AuthService.Injections;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthService_Injections_MembersInjector implements MembersInjector<Injections> {
  private final Provider<AuthAPIProvider> authApiProvider;

  public AuthService_Injections_MembersInjector(Provider<AuthAPIProvider> authApiProvider) {
    this.authApiProvider = authApiProvider;
  }

  public static MembersInjector<Injections> create(Provider<AuthAPIProvider> authApiProvider) {
    return new AuthService_Injections_MembersInjector(authApiProvider);
  }

  @Override
  public void injectMembers(Injections instance) {
    injectAuthApi(instance, authApiProvider.get());
  }

  public static void injectAuthApi(Injections instance, AuthAPIProvider authApi) {
    instance.authApi = authApi;
  }
}
