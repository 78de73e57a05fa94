package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeReferralsAvailableViewModel {

  private ViewModelModule_ContributeReferralsAvailableViewModel() {}

  public interface ReferralsAvailableViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralsAvailableViewModelSubcomponent.Factory factory);

}
