package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeAuthorizeViewModel {

  private ViewModelModule_ContributeAuthorizeViewModel() {}

  public interface AuthorizeViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthorizeViewModelSubcomponent.Factory factory);

}
