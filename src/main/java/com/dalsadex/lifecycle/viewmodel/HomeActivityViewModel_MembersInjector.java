/*
 * Fills the protectedApi and updateConfigService fields of a HomeActivityViewModel from two
 * Providers. injectMembers reads the ProtectedAPIProvider provider first and the
 * UpdateConfigService provider second, storing each value through its own static setter. If the
 * second get() throws, only protectedApi has been set.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.service.UpdateConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityViewModel_MembersInjector implements MembersInjector<HomeActivityViewModel> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  private final Provider<UpdateConfigService> updateConfigServiceProvider;

  /**
   * Keeps only the Provider references; neither dependency is obtained until injectMembers runs.
   */
  public HomeActivityViewModel_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<UpdateConfigService> updateConfigServiceProvider) {
    this.protectedApiProvider = protectedApiProvider;
    this.updateConfigServiceProvider = updateConfigServiceProvider;
  }

  public static MembersInjector<HomeActivityViewModel> create(
      Provider<ProtectedAPIProvider> protectedApiProvider,
      Provider<UpdateConfigService> updateConfigServiceProvider) {
    return new HomeActivityViewModel_MembersInjector(protectedApiProvider, updateConfigServiceProvider);
  }

  @Override
  public void injectMembers(HomeActivityViewModel instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
    injectUpdateConfigService(instance, updateConfigServiceProvider.get());
  }

  public static void injectProtectedApi(
      HomeActivityViewModel instance, ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }

  public static void injectUpdateConfigService(
      HomeActivityViewModel instance, UpdateConfigService updateConfigService) {
    // Overwrites any earlier value and performs no null check.
    instance.updateConfigService = updateConfigService;
  }
}
