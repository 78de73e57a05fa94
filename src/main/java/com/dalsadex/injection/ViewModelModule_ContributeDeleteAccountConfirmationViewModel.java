package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeDeleteAccountConfirmationViewModel {

  private ViewModelModule_ContributeDeleteAccountConfirmationViewModel() {}

  public interface DeleteAccountConfirmationViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAccountConfirmationViewModelSubcomponent.Factory factory);

}
