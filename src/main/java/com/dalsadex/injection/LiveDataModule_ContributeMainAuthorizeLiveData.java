package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Only the abstract binding matters here. The private constructor keeps this class from being
 * instantiated.
 */
public abstract class LiveDataModule_ContributeMainAuthorizeLiveData {

  private LiveDataModule_ContributeMainAuthorizeLiveData() {}

  public interface MainAuthorizeLiveDataSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainAuthorizeLiveDataSubcomponent.Factory factory);

}
