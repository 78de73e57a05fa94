package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeDeleteAccountViewModel {

  private ViewModelModule_ContributeDeleteAccountViewModel() {}

  public interface DeleteAccountViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAccountViewModelSubcomponent.Factory factory);

}
