/*
 * Dagger members injector that gives a ReferralsAvailableViewModel its share URL generator and
 * protected API. The constructor stores one provider for each, and injectMembers asks both
 * providers when it is called. The static inject methods write the fields, so the fields stay
 * unset until injectMembers or one of those methods runs.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.util.ShareUrlGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ReferralsAvailableViewModel_MembersInjector implements MembersInjector<ReferralsAvailableViewModel> {
  private final Provider<ShareUrlGenerator> shareGeneratorProvider;

  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public ReferralsAvailableViewModel_MembersInjector(
      Provider<ShareUrlGenerator> shareGeneratorProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.shareGeneratorProvider = shareGeneratorProvider;
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<ReferralsAvailableViewModel> create(
      Provider<ShareUrlGenerator> shareGeneratorProvider,
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new ReferralsAvailableViewModel_MembersInjector(shareGeneratorProvider, protectedApiProvider);
  }

  @Override
  public void injectMembers(ReferralsAvailableViewModel instance) {
    // The share generator is fetched and set before the protected API, so an exception from the
    // second provider leaves shareGenerator set and protectedApi unset.
    injectShareGenerator(instance, shareGeneratorProvider.get());
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectShareGenerator(ReferralsAvailableViewModel instance,
      ShareUrlGenerator shareGenerator) {
    instance.shareGenerator = shareGenerator;
  }

  public static void injectProtectedApi(ReferralsAvailableViewModel instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
