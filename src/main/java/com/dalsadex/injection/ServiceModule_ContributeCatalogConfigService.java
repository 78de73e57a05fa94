/*
 * Declares an AndroidInjector subcomponent for CatalogConfigService: its Factory is given the
 * service instance and returns the injector that fills its dependencies.
 */
package com.dalsadex.injection;

import com.dalsadex.service.CatalogConfigService;
import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributeCatalogConfigService {

  private ServiceModule_ContributeCatalogConfigService() {}

  public interface CatalogConfigServiceSubcomponent extends AndroidInjector<CatalogConfigService> {
    @Override
    void inject(CatalogConfigService instance);

    interface Factory extends AndroidInjector.Factory<CatalogConfigService> {
      @Override
      AndroidInjector<CatalogConfigService> create(CatalogConfigService instance);
    }
  }

  /**
   * Abstract binding method that only widens the Factory to AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogConfigServiceSubcomponent.Factory factory);

}
