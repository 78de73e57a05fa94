/*
 * Sets up injection for CountryConfigService: a Factory turns the service instance into an
 * AndroidInjector, and inject supplies its dependencies.
 */
package com.dalsadex.injection;

import com.dalsadex.service.CountryConfigService;
import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributeCountryConfigService {

  /**
   * Private constructor, so no instance of this holder can be made from outside it.
   */
  private ServiceModule_ContributeCountryConfigService() {}

  public interface CountryConfigServiceSubcomponent extends AndroidInjector<CountryConfigService> {
    @Override
    void inject(CountryConfigService instance);

    interface Factory extends AndroidInjector.Factory<CountryConfigService> {
      @Override
      AndroidInjector<CountryConfigService> create(CountryConfigService instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CountryConfigServiceSubcomponent.Factory factory);

}
