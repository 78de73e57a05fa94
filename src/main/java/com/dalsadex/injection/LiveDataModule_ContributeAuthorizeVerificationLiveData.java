package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Never instantiated. inject accepts any Object, so the compiler does not reject a wrong instance
 * type.
 */
public abstract class LiveDataModule_ContributeAuthorizeVerificationLiveData {

  private LiveDataModule_ContributeAuthorizeVerificationLiveData() {}

  public interface AuthorizeVerificationLiveDataSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthorizeVerificationLiveDataSubcomponent.Factory factory);

}
