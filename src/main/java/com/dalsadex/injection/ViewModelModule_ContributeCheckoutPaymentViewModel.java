/*
 * Declares an injector for CheckoutPaymentViewModel: the nested Factory turns a given instance
 * into an AndroidInjector, whose inject fills that instance's members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeCheckoutPaymentViewModel {

  private ViewModelModule_ContributeCheckoutPaymentViewModel() {}

  public interface CheckoutPaymentViewModelSubcomponent extends AndroidInjector<CheckoutPaymentViewModel> {
    @Override
    void inject(CheckoutPaymentViewModel instance);

    interface Factory extends AndroidInjector.Factory<CheckoutPaymentViewModel> {
      @Override
      AndroidInjector<CheckoutPaymentViewModel> create(CheckoutPaymentViewModel instance);
    }
  }

  /**
   * Maps the CheckoutPaymentViewModel-specific factory onto the wildcard
   * AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutPaymentViewModelSubcomponent.Factory factory);

}
