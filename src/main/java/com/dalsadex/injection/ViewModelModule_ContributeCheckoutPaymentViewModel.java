package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeCheckoutPaymentViewModel {

  private ViewModelModule_ContributeCheckoutPaymentViewModel() {}

  public interface CheckoutPaymentViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutPaymentViewModelSubcomponent.Factory factory);

}
