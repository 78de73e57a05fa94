package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation. The binding below hands out the subcomponent
 * factory as a wildcard AndroidInjector.Factory.
 */
public abstract class LiveDataModule_ContributeAuthorizeUpdateProfileLiveData {

  private LiveDataModule_ContributeAuthorizeUpdateProfileLiveData() {}

  public interface AuthorizeUpdateProfileLiveDataSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthorizeUpdateProfileLiveDataSubcomponent.Factory factory);

}
