/*
 * Declares an injector for DeleteAccountViewModel: its Factory builds an AndroidInjector from a
 * given instance, and inject fills that instance's members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeDeleteAccountViewModel {

  private ViewModelModule_ContributeDeleteAccountViewModel() {}

  public interface DeleteAccountViewModelSubcomponent extends AndroidInjector<DeleteAccountViewModel> {
    @Override
    void inject(DeleteAccountViewModel instance);

    interface Factory extends AndroidInjector.Factory<DeleteAccountViewModel> {
      @Override
      AndroidInjector<DeleteAccountViewModel> create(DeleteAccountViewModel instance);
    }
  }

  /**
   * This abstract method maps the DeleteAccountViewModel factory to the wildcard
   * AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAccountViewModelSubcomponent.Factory factory);

}
