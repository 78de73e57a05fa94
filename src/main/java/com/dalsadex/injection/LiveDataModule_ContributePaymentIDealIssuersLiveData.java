package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Never instantiated. The abstract method binds the PaymentIDealIssuersLiveDataSubcomponent
 * factory as a wildcard AndroidInjector.Factory.
 */
public abstract class LiveDataModule_ContributePaymentIDealIssuersLiveData {

  private LiveDataModule_ContributePaymentIDealIssuersLiveData() {}

  public interface PaymentIDealIssuersLiveDataSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentIDealIssuersLiveDataSubcomponent.Factory factory);

}
