/*
 * Gives an InstagramLoginDialogFragment its instagramAuthApi. Each time injectMembers runs, it
 * takes one value from the stored provider and passes it to injectInstagramAuthApi, which assigns
 * it to the fragment's field.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.InstagramAuthAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstagramLoginDialogFragment_MembersInjector implements MembersInjector<InstagramLoginDialogFragment> {
  private final Provider<InstagramAuthAPIProvider> instagramAuthApiProvider;

  public InstagramLoginDialogFragment_MembersInjector(
      Provider<InstagramAuthAPIProvider> instagramAuthApiProvider) {
    this.instagramAuthApiProvider = instagramAuthApiProvider;
  }

  public static MembersInjector<InstagramLoginDialogFragment> create(
      Provider<InstagramAuthAPIProvider> instagramAuthApiProvider) {
    return new InstagramLoginDialogFragment_MembersInjector(instagramAuthApiProvider);
  }

  @Override
  public void injectMembers(InstagramLoginDialogFragment instance) {
    injectInstagramAuthApi(instance, instagramAuthApiProvider.get());
  }

  public static void injectInstagramAuthApi(InstagramLoginDialogFragment instance,
      InstagramAuthAPIProvider instagramAuthApi) {
    // This is a direct assignment, so the field must be accessible from this package, and any
    // earlier value is replaced.
    instance.instagramAuthApi = instagramAuthApi;
  }
}
