/*
 * Declares how an AddPaymentCardViewModel gets its injector: the nested Factory builds an
 * AndroidInjector for a given instance, whose inject fills that instance's members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.AddPaymentCardViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeAddPaymentCardViewModel {

  private ViewModelModule_ContributeAddPaymentCardViewModel() {}

  public interface AddPaymentCardViewModelSubcomponent extends AndroidInjector<AddPaymentCardViewModel> {
    @Override
    void inject(AddPaymentCardViewModel instance);

    interface Factory extends AndroidInjector.Factory<AddPaymentCardViewModel> {
      @Override
      AndroidInjector<AddPaymentCardViewModel> create(AddPaymentCardViewModel instance);
    }
  }

  /**
   * This abstract method maps the AddPaymentCardViewModel factory to the wildcard
   * AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddPaymentCardViewModelSubcomponent.Factory factory);

}
