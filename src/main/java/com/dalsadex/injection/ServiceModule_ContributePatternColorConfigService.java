package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Never instantiated. The abstract binding exposes the PatternColorConfigServiceSubcomponent
 * factory as an AndroidInjector.Factory.
 */
public abstract class ServiceModule_ContributePatternColorConfigService {

  private ServiceModule_ContributePatternColorConfigService() {}

  public interface PatternColorConfigServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PatternColorConfigServiceSubcomponent.Factory factory);

}
