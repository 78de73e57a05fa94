/*
 * Declares an injector for LalaGameViewModel: its Factory turns a given instance into an
 * AndroidInjector, and inject fills that instance's members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeLalaGameViewModel {

  private ViewModelModule_ContributeLalaGameViewModel() {}

  public interface LalaGameViewModelSubcomponent extends AndroidInjector<LalaGameViewModel> {
    @Override
    void inject(LalaGameViewModel instance);

    interface Factory extends AndroidInjector.Factory<LalaGameViewModel> {
      @Override
      AndroidInjector<LalaGameViewModel> create(LalaGameViewModel instance);
    }
  }

  /**
   * Maps the LalaGameViewModel factory to the wildcard AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LalaGameViewModelSubcomponent.Factory factory);

}
