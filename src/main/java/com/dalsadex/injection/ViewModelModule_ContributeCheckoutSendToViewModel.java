/*
 * Declares the injector for CheckoutSendToViewModel, with a Factory that builds an AndroidInjector
 * from a given instance so inject can fill its members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeCheckoutSendToViewModel {

  private ViewModelModule_ContributeCheckoutSendToViewModel() {}

  public interface CheckoutSendToViewModelSubcomponent extends AndroidInjector<CheckoutSendToViewModel> {
    @Override
    void inject(CheckoutSendToViewModel instance);

    interface Factory extends AndroidInjector.Factory<CheckoutSendToViewModel> {
      @Override
      AndroidInjector<CheckoutSendToViewModel> create(CheckoutSendToViewModel instance);
    }
  }

  /**
   * Takes the CheckoutSendToViewModel factory and exposes it as a wildcard
   * AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutSendToViewModelSubcomponent.Factory factory);

}
