package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeSelectAddressViewModel {

  private ViewModelModule_ContributeSelectAddressViewModel() {}

  public interface SelectAddressViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectAddressViewModelSubcomponent.Factory factory);

}
