/*
 * Fills the two dependencies of an AuthorizeViewModel, a list of AuthorizeProvider instances and
 * an AddressService, from separate Providers. injectMembers fetches and assigns them one after the
 * other, first the list and then the address service. Each static setter can also be used on its
 * own to set one field.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.auth.AuthorizeProvider;
import com.dalsadex.service.AddressService;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AuthorizeViewModel_MembersInjector implements MembersInjector<AuthorizeViewModel> {
  /**
   * Supplies the whole list in one get() call; the wildcard type lets providers with differing
   * type arguments sit in one list.
   */
  private final Provider<List<AuthorizeProvider<?>>> authorizeProvidersProvider;

  private final Provider<AddressService> addressServiceProvider;

  public AuthorizeViewModel_MembersInjector(
      Provider<List<AuthorizeProvider<?>>> authorizeProvidersProvider,
      Provider<AddressService> addressServiceProvider) {
    this.authorizeProvidersProvider = authorizeProvidersProvider;
    this.addressServiceProvider = addressServiceProvider;
  }

  public static MembersInjector<AuthorizeViewModel> create(
      Provider<List<AuthorizeProvider<?>>> authorizeProvidersProvider,
      Provider<AddressService> addressServiceProvider) {
    return new AuthorizeViewModel_MembersInjector(authorizeProvidersProvider, addressServiceProvider);
  }

  @Override
  public void injectMembers(AuthorizeViewModel instance) {
    injectAuthorizeProviders(instance, authorizeProvidersProvider.get());
    injectAddressService(instance, addressServiceProvider.get());
  }

  public static void injectAuthorizeProviders(
      AuthorizeViewModel instance, List<AuthorizeProvider<?>> authorizeProviders) {
    // The list reference is stored as given; this method makes no copy of it.
    instance.authorizeProviders = authorizeProviders;
  }

  public static void injectAddressService(
      AuthorizeViewModel instance, AddressService addressService) {
    instance.addressService = addressService;
  }
}
