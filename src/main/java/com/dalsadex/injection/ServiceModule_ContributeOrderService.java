package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Other modules also have a nested InjectionsSubcomponent, so refer to this one through its outer
 * class.
 */
public abstract class ServiceModule_ContributeOrderService {

  private ServiceModule_ContributeOrderService() {}

  public interface InjectionsSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InjectionsSubcomponent.Factory factory);

}
