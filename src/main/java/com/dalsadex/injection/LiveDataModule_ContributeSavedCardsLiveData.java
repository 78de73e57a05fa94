package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Never instantiated. inject and create take Object, so the compiler does not check the injected
 * type.
 */
public abstract class LiveDataModule_ContributeSavedCardsLiveData {

  private LiveDataModule_ContributeSavedCardsLiveData() {}

  public interface SavedCardsLiveDataSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedCardsLiveDataSubcomponent.Factory factory);

}
