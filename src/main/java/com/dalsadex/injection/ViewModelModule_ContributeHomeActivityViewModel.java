/*
 * Declares an injector for HomeActivityViewModel: the nested Factory builds an AndroidInjector
 * from a given instance, and inject fills its members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeHomeActivityViewModel {

  private ViewModelModule_ContributeHomeActivityViewModel() {}

  public interface HomeActivityViewModelSubcomponent extends AndroidInjector<HomeActivityViewModel> {
    @Override
    void inject(HomeActivityViewModel instance);

    interface Factory extends AndroidInjector.Factory<HomeActivityViewModel> {
      @Override
      AndroidInjector<HomeActivityViewModel> create(HomeActivityViewModel instance);
    }
  }

  /**
   * This signature takes the HomeActivityViewModel factory and yields it as a plain
   * AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivityViewModelSubcomponent.Factory factory);

}
