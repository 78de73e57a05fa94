package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * The private constructor blocks instantiation. The abstract method exposes the
 * PaymentPrepareLiveDataSubcomponent factory as an AndroidInjector.Factory.
 */
public abstract class LiveDataModule_ContributePaymentPrepareLiveData {

  private LiveDataModule_ContributePaymentPrepareLiveData() {}

  public interface PaymentPrepareLiveDataSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentPrepareLiveDataSubcomponent.Factory factory);

}
