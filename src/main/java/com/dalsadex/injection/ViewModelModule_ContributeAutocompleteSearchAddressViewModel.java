/*
 * Declares the injector type for AutocompleteSearchAddressViewModel, with a Factory that creates
 * an AndroidInjector for a given instance so inject can fill its members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeAutocompleteSearchAddressViewModel {

  /**
   * The private constructor stops the class from being instantiated or subclassed elsewhere.
   */
  private ViewModelModule_ContributeAutocompleteSearchAddressViewModel() {}

  public interface AutocompleteSearchAddressViewModelSubcomponent extends AndroidInjector<AutocompleteSearchAddressViewModel> {
    @Override
    void inject(AutocompleteSearchAddressViewModel instance);

    interface Factory extends AndroidInjector.Factory<AutocompleteSearchAddressViewModel> {
      @Override
      AndroidInjector<AutocompleteSearchAddressViewModel> create(AutocompleteSearchAddressViewModel instance);
    }
  }

  /**
   * Takes the AutocompleteSearchAddressViewModel factory and exposes it under the wildcard
   * AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutocompleteSearchAddressViewModelSubcomponent.Factory factory);

}
