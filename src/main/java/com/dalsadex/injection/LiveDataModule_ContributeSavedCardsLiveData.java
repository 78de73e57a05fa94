/*
 * Declares how SavedCardsLiveData receives its dependencies: through an AndroidInjector that the
 * nested Factory makes from the instance itself.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.livedata.SavedCardsLiveData;
import dagger.android.AndroidInjector;

public abstract class LiveDataModule_ContributeSavedCardsLiveData {

  private LiveDataModule_ContributeSavedCardsLiveData() {}

  public interface SavedCardsLiveDataSubcomponent extends AndroidInjector<SavedCardsLiveData> {
    @Override
    void inject(SavedCardsLiveData instance);

    /**
     * Narrows AndroidInjector.Factory to SavedCardsLiveData, so create accepts only that type.
     */
    interface Factory extends AndroidInjector.Factory<SavedCardsLiveData> {
      @Override
      AndroidInjector<SavedCardsLiveData> create(SavedCardsLiveData instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedCardsLiveDataSubcomponent.Factory factory);

}
