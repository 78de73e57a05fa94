package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeEditAddressViewModel {

  private ViewModelModule_ContributeEditAddressViewModel() {}

  public interface EditAddressViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditAddressViewModelSubcomponent.Factory factory);

}
