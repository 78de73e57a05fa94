/*
 * Declares the injector for HomeProfileTabViewModel, whose Factory creates an AndroidInjector for
 * a given instance so that inject can fill that instance's members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeHomeProfileTabViewModel {

  private ViewModelModule_ContributeHomeProfileTabViewModel() {}

  public interface HomeProfileTabViewModelSubcomponent extends AndroidInjector<HomeProfileTabViewModel> {
    @Override
    void inject(HomeProfileTabViewModel instance);

    interface Factory extends AndroidInjector.Factory<HomeProfileTabViewModel> {
      @Override
      AndroidInjector<HomeProfileTabViewModel> create(HomeProfileTabViewModel instance);
    }
  }

  /**
   * Maps the HomeProfileTabViewModel factory onto the wildcard AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeProfileTabViewModelSubcomponent.Factory factory);

}
