/*
 * Declares the injector type for ReferralsAvailableViewModel: its Factory builds an
 * AndroidInjector from a given instance, and inject then fills that instance's members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeReferralsAvailableViewModel {

  /**
   * The private constructor stops the class from being instantiated or subclassed elsewhere.
   */
  private ViewModelModule_ContributeReferralsAvailableViewModel() {}

  public interface ReferralsAvailableViewModelSubcomponent extends AndroidInjector<ReferralsAvailableViewModel> {
    @Override
    void inject(ReferralsAvailableViewModel instance);

    interface Factory extends AndroidInjector.Factory<ReferralsAvailableViewModel> {
      @Override
      AndroidInjector<ReferralsAvailableViewModel> create(ReferralsAvailableViewModel instance);
    }
  }

  /**
   * Maps the ReferralsAvailableViewModel-specific factory onto the wildcard
   * AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralsAvailableViewModelSubcomponent.Factory factory);

}
