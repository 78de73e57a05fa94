/*
 * Declares an injector for AppUpdateViewModel, whose Factory creates an AndroidInjector from a
 * given instance so that inject can fill that instance's members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeAppUpdateViewModel {

  private ViewModelModule_ContributeAppUpdateViewModel() {}

  public interface AppUpdateViewModelSubcomponent extends AndroidInjector<AppUpdateViewModel> {
    @Override
    void inject(AppUpdateViewModel instance);

    interface Factory extends AndroidInjector.Factory<AppUpdateViewModel> {
      @Override
      AndroidInjector<AppUpdateViewModel> create(AppUpdateViewModel instance);
    }
  }

  /**
   * The signature takes the AppUpdateViewModel factory and yields it as a plain
   * AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppUpdateViewModelSubcomponent.Factory factory);

}
