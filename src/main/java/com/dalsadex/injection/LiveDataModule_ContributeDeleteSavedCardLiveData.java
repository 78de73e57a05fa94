package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * The abstract binding exposes the DeleteSavedCardLiveDataSubcomponent factory as an
 * AndroidInjector.Factory. The class itself is never instantiated.
 */
public abstract class LiveDataModule_ContributeDeleteSavedCardLiveData {

  private LiveDataModule_ContributeDeleteSavedCardLiveData() {}

  public interface DeleteSavedCardLiveDataSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteSavedCardLiveDataSubcomponent.Factory factory);

}
