package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeRewardStatusViewModel {

  private ViewModelModule_ContributeRewardStatusViewModel() {}

  public interface RewardStatusViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RewardStatusViewModelSubcomponent.Factory factory);

}
