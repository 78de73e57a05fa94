/*
 * Sets the publicApi field of a ContactUsFormViewModel from a Provider of PublicAPIProvider,
 * taking one value per injectMembers call and storing it through the static injectPublicApi.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.PublicAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsFormViewModel_MembersInjector implements MembersInjector<ContactUsFormViewModel> {
  private final Provider<PublicAPIProvider> publicApiProvider;

  public ContactUsFormViewModel_MembersInjector(Provider<PublicAPIProvider> publicApiProvider) {
    this.publicApiProvider = publicApiProvider;
  }

  public static MembersInjector<ContactUsFormViewModel> create(
      Provider<PublicAPIProvider> publicApiProvider) {
    return new ContactUsFormViewModel_MembersInjector(publicApiProvider);
  }

  @Override
  public void injectMembers(ContactUsFormViewModel instance) {
    // get() is called on every injectMembers call, so injecting several view models makes one
    // provider request each.
    injectPublicApi(instance, publicApiProvider.get());
  }

  public static void injectPublicApi(
      ContactUsFormViewModel instance, PublicAPIProvider publicApi) {
    instance.publicApi = publicApi;
  }
}
