/*
 * Sets the protectedApi field of an AddEditAddressActivity that has already been constructed,
 * following Dagger's MembersInjector contract. The provider is kept from construction onward and
 * is only asked for a value when injectMembers runs.
 */
package com.dalsadex.activity;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditAddressActivity_MembersInjector implements MembersInjector<AddEditAddressActivity> {
  /**
   * This field holds the provider itself, not a value; get() is not called until injection, so
   * every injectMembers call asks the provider again.
   */
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public AddEditAddressActivity_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<AddEditAddressActivity> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new AddEditAddressActivity_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(AddEditAddressActivity instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectProtectedApi(AddEditAddressActivity instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
