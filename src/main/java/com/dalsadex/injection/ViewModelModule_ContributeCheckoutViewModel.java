/*
 * Declares the injector for CheckoutViewModel, whose Factory builds an AndroidInjector from a
 * given instance so that inject can fill its members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeCheckoutViewModel {

  private ViewModelModule_ContributeCheckoutViewModel() {}

  public interface CheckoutViewModelSubcomponent extends AndroidInjector<CheckoutViewModel> {
    @Override
    void inject(CheckoutViewModel instance);

    interface Factory extends AndroidInjector.Factory<CheckoutViewModel> {
      @Override
      AndroidInjector<CheckoutViewModel> create(CheckoutViewModel instance);
    }
  }

  /**
   * Maps the CheckoutViewModel factory onto the wildcard AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutViewModelSubcomponent.Factory factory);

}
