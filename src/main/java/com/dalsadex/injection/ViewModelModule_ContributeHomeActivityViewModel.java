package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeHomeActivityViewModel {

  private ViewModelModule_ContributeHomeActivityViewModel() {}

  public interface HomeActivityViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivityViewModelSubcomponent.Factory factory);

}
