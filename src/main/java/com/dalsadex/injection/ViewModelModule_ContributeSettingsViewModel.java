/*
 * Declares a Dagger Android injector subcomponent for SettingsViewModel and an abstract method
 * that takes its Factory and returns it as a plain AndroidInjector.Factory.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.SettingsViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeSettingsViewModel {

  private ViewModelModule_ContributeSettingsViewModel() {}

  public interface SettingsViewModelSubcomponent extends AndroidInjector<SettingsViewModel> {
    @Override
    void inject(SettingsViewModel instance);

    interface Factory extends AndroidInjector.Factory<SettingsViewModel> {
      @Override
      AndroidInjector<SettingsViewModel> create(SettingsViewModel instance);
    }
  }

  /**
   * Only a Factory of SettingsViewModelSubcomponent can be passed here.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsViewModelSubcomponent.Factory factory);

}
