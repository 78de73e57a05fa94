package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Never instantiated. create and inject take Object, so the compiler does not check the instance
 * type.
 */
public abstract class ServiceModule_ContributePromotionConfigService {

  private ServiceModule_ContributePromotionConfigService() {}

  public interface PromotionConfigServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromotionConfigServiceSubcomponent.Factory factory);

}
