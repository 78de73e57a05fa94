/*
 * Sets the hereApi field of an AutocompleteSearchAddressViewModel: the injector keeps a Provider
 * of HereAPIProvider, and injectMembers takes one value from it per call and passes it to the
 * static injectHereApi.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.HereAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutocompleteSearchAddressViewModel_MembersInjector implements MembersInjector<AutocompleteSearchAddressViewModel> {
  private final Provider<HereAPIProvider> hereApiProvider;

  public AutocompleteSearchAddressViewModel_MembersInjector(
      Provider<HereAPIProvider> hereApiProvider) {
    this.hereApiProvider = hereApiProvider;
  }

  public static MembersInjector<AutocompleteSearchAddressViewModel> create(
      Provider<HereAPIProvider> hereApiProvider) {
    return new AutocompleteSearchAddressViewModel_MembersInjector(hereApiProvider);
  }

  @Override
  public void injectMembers(AutocompleteSearchAddressViewModel instance) {
    injectHereApi(instance, hereApiProvider.get());
  }

  public static void injectHereApi(
      AutocompleteSearchAddressViewModel instance, HereAPIProvider hereApi) {
    // Also callable without an injector, so a caller can set the field to any HereAPIProvider,
    // null included, since nothing is checked.
    instance.hereApi = hereApi;
  }
}
