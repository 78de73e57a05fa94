package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation. The compiler does not check the type passed to
 * inject, because inject takes Object.
 */
public abstract class ServiceModule_ContributeCountryConfigService {

  private ServiceModule_ContributeCountryConfigService() {}

  public interface CountryConfigServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CountryConfigServiceSubcomponent.Factory factory);

}
