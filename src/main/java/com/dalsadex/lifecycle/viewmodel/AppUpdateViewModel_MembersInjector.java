/*
 * Sets the updateConfigService field of an AppUpdateViewModel: create wraps a Provider of
 * UpdateConfigService, and injectMembers asks it for a value and routes it through the static
 * injectUpdateConfigService.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.UpdateConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpdateViewModel_MembersInjector implements MembersInjector<AppUpdateViewModel> {
  private final Provider<UpdateConfigService> updateConfigServiceProvider;

  public AppUpdateViewModel_MembersInjector(
      Provider<UpdateConfigService> updateConfigServiceProvider) {
    this.updateConfigServiceProvider = updateConfigServiceProvider;
  }

  public static MembersInjector<AppUpdateViewModel> create(
      Provider<UpdateConfigService> updateConfigServiceProvider) {
    return new AppUpdateViewModel_MembersInjector(updateConfigServiceProvider);
  }

  @Override
  public void injectMembers(AppUpdateViewModel instance) {
    injectUpdateConfigService(instance, updateConfigServiceProvider.get());
  }

  public static void injectUpdateConfigService(
      AppUpdateViewModel instance, UpdateConfigService updateConfigService) {
    // This is a plain field write with no null check, so a null argument leaves the view model
    // with a null service. The target field must be visible from this package for the write to
    // compile.
    instance.updateConfigService = updateConfigService;
  }
}
