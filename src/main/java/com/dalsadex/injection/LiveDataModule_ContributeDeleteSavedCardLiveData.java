/*
 * Pairs a subcomponent and Factory that turn an existing DeleteSavedCardLiveData instance into an
 * AndroidInjector for it, so the object gets its dependencies after it is constructed.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.livedata.DeleteSavedCardLiveData;
import dagger.android.AndroidInjector;

public abstract class LiveDataModule_ContributeDeleteSavedCardLiveData {

  private LiveDataModule_ContributeDeleteSavedCardLiveData() {}

  public interface DeleteSavedCardLiveDataSubcomponent extends AndroidInjector<DeleteSavedCardLiveData> {
    @Override
    void inject(DeleteSavedCardLiveData instance);

    interface Factory extends AndroidInjector.Factory<DeleteSavedCardLiveData> {
      @Override
      AndroidInjector<DeleteSavedCardLiveData> create(DeleteSavedCardLiveData instance);
    }
  }

  /**
   * Binds the typed Factory to the wildcard AndroidInjector.Factory<?> result type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteSavedCardLiveDataSubcomponent.Factory factory);

}
