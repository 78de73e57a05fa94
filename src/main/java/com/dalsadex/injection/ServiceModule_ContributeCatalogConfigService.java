package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Never instantiated. The abstract method exposes the CatalogConfigServiceSubcomponent factory as
 * a wildcard AndroidInjector.Factory.
 */
public abstract class ServiceModule_ContributeCatalogConfigService {

  private ServiceModule_ContributeCatalogConfigService() {}

  public interface CatalogConfigServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogConfigServiceSubcomponent.Factory factory);

}
