/*
 * Dagger members injector that fills a ProductViewModel's publicApi and addressService fields. It
 * keeps two providers from construction, and injectMembers fetches one value from each per call.
 * The static inject methods assign the fields directly, so they also work with values the caller
 * already has.
 */
package com.dalsadex.lifecycle.viewmodel;

import com.dalsadex.service.AddressService;
import com.dalsadex.service.PublicAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ProductViewModel_MembersInjector implements MembersInjector<ProductViewModel> {
  private final Provider<PublicAPIProvider> publicApiProvider;

  private final Provider<AddressService> addressServiceProvider;

  public ProductViewModel_MembersInjector(Provider<PublicAPIProvider> publicApiProvider,
      Provider<AddressService> addressServiceProvider) {
    this.publicApiProvider = publicApiProvider;
    this.addressServiceProvider = addressServiceProvider;
  }

  public static MembersInjector<ProductViewModel> create(
      Provider<PublicAPIProvider> publicApiProvider,
      Provider<AddressService> addressServiceProvider) {
    return new ProductViewModel_MembersInjector(publicApiProvider, addressServiceProvider);
  }

  @Override
  public void injectMembers(ProductViewModel instance) {
    // The public API is set first, so if the address service provider throws, publicApi is set
    // while addressService is not.
    injectPublicApi(instance, publicApiProvider.get());
    injectAddressService(instance, addressServiceProvider.get());
  }

  public static void injectPublicApi(ProductViewModel instance, PublicAPIProvider publicApi) {
    instance.publicApi = publicApi;
  }

  public static void injectAddressService(ProductViewModel instance,
      AddressService addressService) {
    instance.addressService = addressService;
  }
}
