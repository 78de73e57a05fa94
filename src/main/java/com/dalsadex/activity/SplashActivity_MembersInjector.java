/*
 * Sets three fields on a SplashActivity that already exists: addressService, configManager and
 * updateConfigService. The three providers are captured in the constructor and are not read until
 * injectMembers. That method then resolves them one at a time, in the order shown, and passes each
 * value to its own static setter. The setters share no state, so each one can be called alone to
 * set a single field.
 */
package com.dalsadex.activity;

import com.dalsadex.service.AddressService;
import com.dalsadex.service.ConfigManager;
import com.dalsadex.service.UpdateConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * All three provider fields are final and set only in the constructor, so one injector always
   * reads from the same providers.
   */
  private final Provider<AddressService> addressServiceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UpdateConfigService> updateConfigServiceProvider;

  public SplashActivity_MembersInjector(Provider<AddressService> addressServiceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<UpdateConfigService> updateConfigServiceProvider) {
    this.addressServiceProvider = addressServiceProvider;
    this.configManagerProvider = configManagerProvider;
    this.updateConfigServiceProvider = updateConfigServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AddressService> addressServiceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<UpdateConfigService> updateConfigServiceProvider) {
    return new SplashActivity_MembersInjector(addressServiceProvider, configManagerProvider, updateConfigServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The fields are set one after another. If a later get() throws, the fields already set keep
    // their new values and the remaining ones are left unchanged.
    injectAddressService(instance, addressServiceProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectUpdateConfigService(instance, updateConfigServiceProvider.get());
  }

  /**
   * This setter assigns the reference exactly as given. A null value simply clears the field.
   */
  public static void injectAddressService(SplashActivity instance, AddressService addressService) {
    instance.addressService = addressService;
  }

  public static void injectConfigManager(SplashActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectUpdateConfigService(SplashActivity instance,
      UpdateConfigService updateConfigService) {
    instance.updateConfigService = updateConfigService;
  }
}
