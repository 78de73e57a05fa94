/*
 * Declares the injector for EditAddressViewModel, whose nested Factory creates an AndroidInjector
 * for a given instance so that inject can fill its members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeEditAddressViewModel {

  private ViewModelModule_ContributeEditAddressViewModel() {}

  public interface EditAddressViewModelSubcomponent extends AndroidInjector<EditAddressViewModel> {
    @Override
    void inject(EditAddressViewModel instance);

    interface Factory extends AndroidInjector.Factory<EditAddressViewModel> {
      @Override
      AndroidInjector<EditAddressViewModel> create(EditAddressViewModel instance);
    }
  }

  /**
   * Maps the EditAddressViewModel-specific factory onto the wildcard AndroidInjector.Factory<?>
   * type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditAddressViewModelSubcomponent.Factory factory);

}
