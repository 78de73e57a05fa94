/*
 * Sets up member injection for MainAuthorizeLiveData: the nested Factory receives the instance and
 * returns its AndroidInjector, and inject on that injector fills the instance.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData;
import dagger.android.AndroidInjector;

public abstract class LiveDataModule_ContributeMainAuthorizeLiveData {

  private LiveDataModule_ContributeMainAuthorizeLiveData() {}

  public interface MainAuthorizeLiveDataSubcomponent extends AndroidInjector<MainAuthorizeLiveData> {
    /**
     * Redeclared with the concrete type, so the contract names MainAuthorizeLiveData instead of a
     * type variable.
     */
    @Override
    void inject(MainAuthorizeLiveData instance);

    interface Factory extends AndroidInjector.Factory<MainAuthorizeLiveData> {
      @Override
      AndroidInjector<MainAuthorizeLiveData> create(MainAuthorizeLiveData instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainAuthorizeLiveDataSubcomponent.Factory factory);

}
