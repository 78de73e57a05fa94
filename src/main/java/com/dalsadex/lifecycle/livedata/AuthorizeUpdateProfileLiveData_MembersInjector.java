/*
 * Fills the two API fields of an AuthorizeUpdateProfileLiveData from providers. Each provider's
 * get is called only when injectMembers runs, not at construction. The auth API field is set
 * through BaseAuthorizeLiveData's static injector, and the other field through this class's own
 * static setter.
 */
package com.dalsadex.lifecycle.livedata;

import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.service.ProtectedAuthAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizeUpdateProfileLiveData_MembersInjector implements MembersInjector<AuthorizeUpdateProfileLiveData> {
  private final Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public AuthorizeUpdateProfileLiveData_MembersInjector(
      Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedAuthApiProvider = protectedAuthApiProvider;
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<AuthorizeUpdateProfileLiveData> create(
      Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new AuthorizeUpdateProfileLiveData_MembersInjector(protectedAuthApiProvider, protectedApiProvider);
  }

  @Override
  public void injectMembers(AuthorizeUpdateProfileLiveData instance) {
    // The inherited field is set by the base injector, so its assignment logic stays in one place.
    BaseAuthorizeLiveData_MembersInjector.injectProtectedAuthApi(instance, protectedAuthApiProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  /**
   * Static so a caller that already holds the API object can set the field without building an
   * injector.
   */
  public static void injectProtectedApi(AuthorizeUpdateProfileLiveData instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
