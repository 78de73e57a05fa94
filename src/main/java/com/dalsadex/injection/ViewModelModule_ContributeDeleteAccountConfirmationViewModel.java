/*
 * Declares the injector type for DeleteAccountConfirmationViewModel, with a Factory that creates
 * an AndroidInjector for a given instance so inject can fill that instance's members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.DeleteAccountConfirmationViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeDeleteAccountConfirmationViewModel {

  /**
   * The private constructor stops the class from being instantiated or subclassed elsewhere.
   */
  private ViewModelModule_ContributeDeleteAccountConfirmationViewModel() {}

  public interface DeleteAccountConfirmationViewModelSubcomponent extends AndroidInjector<DeleteAccountConfirmationViewModel> {
    @Override
    void inject(DeleteAccountConfirmationViewModel instance);

    interface Factory extends AndroidInjector.Factory<DeleteAccountConfirmationViewModel> {
      @Override
      AndroidInjector<DeleteAccountConfirmationViewModel> create(DeleteAccountConfirmationViewModel instance);
    }
  }

  /**
   * Takes the DeleteAccountConfirmationViewModel factory and exposes it under the wildcard
   * AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAccountConfirmationViewModelSubcomponent.Factory factory);

}
