package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Holds only the abstract binding for the WarmZonesLiveDataSubcomponent factory. The private
 * constructor blocks instantiation.
 */
public abstract class LiveDataModule_ContributeWarmZonesLiveData {

  private LiveDataModule_ContributeWarmZonesLiveData() {}

  public interface WarmZonesLiveDataSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WarmZonesLiveDataSubcomponent.Factory factory);

}
