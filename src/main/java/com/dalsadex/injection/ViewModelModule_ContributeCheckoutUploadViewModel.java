/*
 * Declares an injector for CheckoutUploadViewModel: its Factory creates an AndroidInjector for a
 * given instance, and inject fills that instance's members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeCheckoutUploadViewModel {

  private ViewModelModule_ContributeCheckoutUploadViewModel() {}

  public interface CheckoutUploadViewModelSubcomponent extends AndroidInjector<CheckoutUploadViewModel> {
    @Override
    void inject(CheckoutUploadViewModel instance);

    interface Factory extends AndroidInjector.Factory<CheckoutUploadViewModel> {
      @Override
      AndroidInjector<CheckoutUploadViewModel> create(CheckoutUploadViewModel instance);
    }
  }

  /**
   * This abstract method maps the CheckoutUploadViewModel factory to the wildcard
   * AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutUploadViewModelSubcomponent.Factory factory);

}
