/*
 * Declares member injection for PaymentIDealIssuersLiveData: its subcomponent's Factory creates an
 * injector from the instance, and that injector's inject fills the instance's dependencies.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.livedata.PaymentIDealIssuersLiveData;
import dagger.android.AndroidInjector;

public abstract class LiveDataModule_ContributePaymentIDealIssuersLiveData {

  /**
   * Private constructor: the class is only a container for the nested subcomponent and the
   * abstract binding method.
   */
  private LiveDataModule_ContributePaymentIDealIssuersLiveData() {}

  public interface PaymentIDealIssuersLiveDataSubcomponent extends AndroidInjector<PaymentIDealIssuersLiveData> {
    @Override
    void inject(PaymentIDealIssuersLiveData instance);

    interface Factory extends AndroidInjector.Factory<PaymentIDealIssuersLiveData> {
      @Override
      AndroidInjector<PaymentIDealIssuersLiveData> create(PaymentIDealIssuersLiveData instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentIDealIssuersLiveDataSubcomponent.Factory factory);

}
