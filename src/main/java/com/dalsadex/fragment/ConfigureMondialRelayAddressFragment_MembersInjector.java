/*
 * Injects two API clients, publicApi and hereApi, into a ConfigureMondialRelayAddressFragment.
 * injectMembers draws one value from each stored provider, the public API first. It routes each
 * value through the matching static setter, which writes the fragment's field directly. The static
 * setters can also be used on their own to set one field.
 */
package com.dalsadex.fragment;

import com.dalsadex.service.HereAPIProvider;
import com.dalsadex.service.PublicAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigureMondialRelayAddressFragment_MembersInjector implements MembersInjector<ConfigureMondialRelayAddressFragment> {
  private final Provider<PublicAPIProvider> publicApiProvider;

  private final Provider<HereAPIProvider> hereApiProvider;

  public ConfigureMondialRelayAddressFragment_MembersInjector(
      Provider<PublicAPIProvider> publicApiProvider, Provider<HereAPIProvider> hereApiProvider) {
    this.publicApiProvider = publicApiProvider;
    this.hereApiProvider = hereApiProvider;
  }

  public static MembersInjector<ConfigureMondialRelayAddressFragment> create(
      Provider<PublicAPIProvider> publicApiProvider, Provider<HereAPIProvider> hereApiProvider) {
    return new ConfigureMondialRelayAddressFragment_MembersInjector(publicApiProvider, hereApiProvider);
  }

  @Override
  public void injectMembers(ConfigureMondialRelayAddressFragment instance) {
    injectPublicApi(instance, publicApiProvider.get());
    injectHereApi(instance, hereApiProvider.get());
  }

  public static void injectPublicApi(ConfigureMondialRelayAddressFragment instance,
      PublicAPIProvider publicApi) {
    // Overwrites any value already in the field, so calling injectMembers twice replaces both
    // clients.
    instance.publicApi = publicApi;
  }

  public static void injectHereApi(ConfigureMondialRelayAddressFragment instance,
      HereAPIProvider hereApi) {
    instance.hereApi = hereApi;
  }
}
