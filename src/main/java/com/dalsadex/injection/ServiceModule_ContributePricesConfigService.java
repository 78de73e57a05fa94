package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Holds only the abstract binding. inject accepts any Object, so the compiler does not reject a
 * wrong type.
 */
public abstract class ServiceModule_ContributePricesConfigService {

  private ServiceModule_ContributePricesConfigService() {}

  public interface PricesConfigServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PricesConfigServiceSubcomponent.Factory factory);

}
