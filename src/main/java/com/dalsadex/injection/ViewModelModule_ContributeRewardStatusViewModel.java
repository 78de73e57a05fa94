/*
 * Declares a Dagger Android injector subcomponent for RewardStatusViewModel and an abstract method
 * that takes its Factory and returns it as a plain AndroidInjector.Factory.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeRewardStatusViewModel {

  private ViewModelModule_ContributeRewardStatusViewModel() {}

  public interface RewardStatusViewModelSubcomponent extends AndroidInjector<RewardStatusViewModel> {
    @Override
    void inject(RewardStatusViewModel instance);

    interface Factory extends AndroidInjector.Factory<RewardStatusViewModel> {
      @Override
      AndroidInjector<RewardStatusViewModel> create(RewardStatusViewModel instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RewardStatusViewModelSubcomponent.Factory factory);

}
