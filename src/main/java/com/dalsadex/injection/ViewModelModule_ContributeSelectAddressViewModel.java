/*
 * Declares a Dagger Android injector subcomponent for SelectAddressViewModel and an abstract
 * method that takes its Factory and returns it as a plain AndroidInjector.Factory.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeSelectAddressViewModel {

  private ViewModelModule_ContributeSelectAddressViewModel() {}

  public interface SelectAddressViewModelSubcomponent extends AndroidInjector<SelectAddressViewModel> {
    @Override
    void inject(SelectAddressViewModel instance);

    /**
     * create takes the view model that is about to be injected.
     */
    interface Factory extends AndroidInjector.Factory<SelectAddressViewModel> {
      @Override
      AndroidInjector<SelectAddressViewModel> create(SelectAddressViewModel instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectAddressViewModelSubcomponent.Factory factory);

}
