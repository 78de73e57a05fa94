package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeCheckoutUploadViewModel {

  private ViewModelModule_ContributeCheckoutUploadViewModel() {}

  public interface CheckoutUploadViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutUploadViewModelSubcomponent.Factory factory);

}
