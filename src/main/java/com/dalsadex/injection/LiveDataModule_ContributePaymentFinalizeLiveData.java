/*
 * Sets up injection for PaymentFinalizeLiveData through an AndroidInjector subcomponent: a holder
 * of the instance gets an injector from Factory.create and calls inject on it.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.livedata.PaymentFinalizeLiveData;
import dagger.android.AndroidInjector;

public abstract class LiveDataModule_ContributePaymentFinalizeLiveData {

  private LiveDataModule_ContributePaymentFinalizeLiveData() {}

  public interface PaymentFinalizeLiveDataSubcomponent extends AndroidInjector<PaymentFinalizeLiveData> {
    @Override
    void inject(PaymentFinalizeLiveData instance);

    interface Factory extends AndroidInjector.Factory<PaymentFinalizeLiveData> {
      @Override
      AndroidInjector<PaymentFinalizeLiveData> create(PaymentFinalizeLiveData instance);
    }
  }

  /**
   * Takes the typed Factory and returns the wildcard AndroidInjector.Factory<?>; the method is
   * abstract, so it has no body to maintain.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentFinalizeLiveDataSubcomponent.Factory factory);

}
