package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeRedeemCreditsViewModel {

  private ViewModelModule_ContributeRedeemCreditsViewModel() {}

  public interface RedeemCreditsViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RedeemCreditsViewModelSubcomponent.Factory factory);

}
