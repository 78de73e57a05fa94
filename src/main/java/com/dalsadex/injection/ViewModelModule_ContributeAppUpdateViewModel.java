package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeAppUpdateViewModel {

  private ViewModelModule_ContributeAppUpdateViewModel() {}

  public interface AppUpdateViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppUpdateViewModelSubcomponent.Factory factory);

}
