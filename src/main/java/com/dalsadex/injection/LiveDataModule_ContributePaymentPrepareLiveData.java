/*
 * Declares a subcomponent for PaymentPrepareLiveData: Factory.create takes the instance and
 * returns the AndroidInjector whose inject call supplies its dependencies.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.livedata.PaymentPrepareLiveData;
import dagger.android.AndroidInjector;

public abstract class LiveDataModule_ContributePaymentPrepareLiveData {

  private LiveDataModule_ContributePaymentPrepareLiveData() {}

  public interface PaymentPrepareLiveDataSubcomponent extends AndroidInjector<PaymentPrepareLiveData> {
    @Override
    void inject(PaymentPrepareLiveData instance);

    interface Factory extends AndroidInjector.Factory<PaymentPrepareLiveData> {
      @Override
      AndroidInjector<PaymentPrepareLiveData> create(PaymentPrepareLiveData instance);
    }
  }

  /**
   * Returns the Factory as AndroidInjector.Factory<?>, dropping the concrete type so it fits a
   * wildcard-typed slot.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentPrepareLiveDataSubcomponent.Factory factory);

}
