/*
 * Applies the AndroidInjector pattern to AuthorizeUpdateProfileLiveData: its Factory is handed the
 * instance and returns an injector whose inject call supplies that object's dependencies.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData;
import dagger.android.AndroidInjector;

public abstract class LiveDataModule_ContributeAuthorizeUpdateProfileLiveData {

  /**
   * Private constructor keeps this holder from being instantiated; it exists only for its nested
   * types and abstract method.
   */
  private LiveDataModule_ContributeAuthorizeUpdateProfileLiveData() {}

  public interface AuthorizeUpdateProfileLiveDataSubcomponent extends AndroidInjector<AuthorizeUpdateProfileLiveData> {
    @Override
    void inject(AuthorizeUpdateProfileLiveData instance);

    interface Factory extends AndroidInjector.Factory<AuthorizeUpdateProfileLiveData> {
      @Override
      AndroidInjector<AuthorizeUpdateProfileLiveData> create(AuthorizeUpdateProfileLiveData instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthorizeUpdateProfileLiveDataSubcomponent.Factory factory);

}
