package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeCheckoutSendToViewModel {

  private ViewModelModule_ContributeCheckoutSendToViewModel() {}

  public interface CheckoutSendToViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutSendToViewModelSubcomponent.Factory factory);

}
