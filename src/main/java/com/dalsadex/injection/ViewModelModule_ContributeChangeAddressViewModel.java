package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeChangeAddressViewModel {

  private ViewModelModule_ContributeChangeAddressViewModel() {}

  public interface ChangeAddressViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeAddressViewModelSubcomponent.Factory factory);

}
