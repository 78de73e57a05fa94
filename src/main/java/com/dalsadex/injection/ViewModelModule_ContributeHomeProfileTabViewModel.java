package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeHomeProfileTabViewModel {

  private ViewModelModule_ContributeHomeProfileTabViewModel() {}

  public interface HomeProfileTabViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeProfileTabViewModelSubcomponent.Factory factory);

}
