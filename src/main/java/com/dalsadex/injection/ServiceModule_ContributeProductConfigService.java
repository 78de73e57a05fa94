package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation. The abstract method hands out the
 * ProductConfigServiceSubcomponent factory as an AndroidInjector.Factory.
 */
public abstract class ServiceModule_ContributeProductConfigService {

  private ServiceModule_ContributeProductConfigService() {}

  public interface ProductConfigServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductConfigServiceSubcomponent.Factory factory);

}
