package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * create takes any Object and returns a raw AndroidInjector, so the compiler checks neither side.
 */
public abstract class LiveDataModule_ContributePaymentFinalizeLiveData {

  private LiveDataModule_ContributePaymentFinalizeLiveData() {}

  public interface PaymentFinalizeLiveDataSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentFinalizeLiveDataSubcomponent.Factory factory);

}
