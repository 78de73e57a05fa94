/*
 * Declares an injector subcomponent for WarmZonesLiveData: its Factory builds an AndroidInjector
 * from the instance, and inject then fills that instance.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.livedata.WarmZonesLiveData;
import dagger.android.AndroidInjector;

public abstract class LiveDataModule_ContributeWarmZonesLiveData {

  private LiveDataModule_ContributeWarmZonesLiveData() {}

  public interface WarmZonesLiveDataSubcomponent extends AndroidInjector<WarmZonesLiveData> {
    @Override
    void inject(WarmZonesLiveData instance);

    interface Factory extends AndroidInjector.Factory<WarmZonesLiveData> {
      @Override
      AndroidInjector<WarmZonesLiveData> create(WarmZonesLiveData instance);
    }
  }

  /**
   * Widens the Factory to AndroidInjector.Factory<?>; the method is abstract, so nothing here
   * creates the Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WarmZonesLiveDataSubcomponent.Factory factory);

}
