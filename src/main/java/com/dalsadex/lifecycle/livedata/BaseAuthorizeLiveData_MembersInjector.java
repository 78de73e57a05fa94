/*
 * Sets the protected auth API field of any BaseAuthorizeLiveData, whatever its result type, from a
 * provider that is read when injection runs. Its static injectProtectedAuthApi is also called by
 * the injectors of subclasses in this package, so the inherited field is filled the same way
 * there.
 */
package com.dalsadex.lifecycle.livedata;

import com.dalsadex.service.ProtectedAuthAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAuthorizeLiveData_MembersInjector<RESULT> implements MembersInjector<BaseAuthorizeLiveData<RESULT>> {
  private final Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider;

  public BaseAuthorizeLiveData_MembersInjector(
      Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider) {
    this.protectedAuthApiProvider = protectedAuthApiProvider;
  }

  /**
   * RESULT is inferred at the call site, so one factory serves every result type.
   */
  public static <RESULT> MembersInjector<BaseAuthorizeLiveData<RESULT>> create(
      Provider<ProtectedAuthAPIProvider> protectedAuthApiProvider) {
    return new BaseAuthorizeLiveData_MembersInjector<RESULT>(protectedAuthApiProvider);
  }

  @Override
  public void injectMembers(BaseAuthorizeLiveData<RESULT> instance) {
    injectProtectedAuthApi(instance, protectedAuthApiProvider.get());
  }

  public static <RESULT> void injectProtectedAuthApi(BaseAuthorizeLiveData<RESULT> instance,
      ProtectedAuthAPIProvider protectedAuthApi) {
    instance.protectedAuthApi = protectedAuthApi;
  }
}
