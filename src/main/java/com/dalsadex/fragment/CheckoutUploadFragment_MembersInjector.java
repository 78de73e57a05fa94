/*
 * Sets a CheckoutUploadFragment's uploadService field. Each time injectMembers runs, it fetches a
 * value from the provider and hands it to injectUploadService, which does the assignment.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.UploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutUploadFragment_MembersInjector implements MembersInjector<CheckoutUploadFragment> {
  private final Provider<UploadService> uploadServiceProvider;

  public CheckoutUploadFragment_MembersInjector(Provider<UploadService> uploadServiceProvider) {
    this.uploadServiceProvider = uploadServiceProvider;
  }

  public static MembersInjector<CheckoutUploadFragment> create(
      Provider<UploadService> uploadServiceProvider) {
    return new CheckoutUploadFragment_MembersInjector(uploadServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutUploadFragment instance) {
    injectUploadService(instance, uploadServiceProvider.get());
  }

  public static void injectUploadService(CheckoutUploadFragment instance,
      UploadService uploadService) {
    // The fragment's uploadService field must be reachable from this package, since it is written
    // directly.
    instance.uploadService = uploadService;
  }
}
