package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeCartEditViewModel {

  private ViewModelModule_ContributeCartEditViewModel() {}

  public interface CartEditViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CartEditViewModelSubcomponent.Factory factory);

}
