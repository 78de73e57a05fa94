package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * InjectionsSubcomponent also names nested types in sibling modules. Always reach it through this
 * outer class.
 */
public abstract class ServiceModule_ContributeUserService {

  private ServiceModule_ContributeUserService() {}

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
