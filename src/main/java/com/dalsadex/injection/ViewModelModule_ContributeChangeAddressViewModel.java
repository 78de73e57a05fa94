/*
 * Declares the injector for ChangeAddressViewModel, whose nested Factory creates an
 * AndroidInjector for a given instance so that inject can fill its members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeChangeAddressViewModel {

  private ViewModelModule_ContributeChangeAddressViewModel() {}

  public interface ChangeAddressViewModelSubcomponent extends AndroidInjector<ChangeAddressViewModel> {
    @Override
    void inject(ChangeAddressViewModel instance);

    interface Factory extends AndroidInjector.Factory<ChangeAddressViewModel> {
      @Override
      AndroidInjector<ChangeAddressViewModel> create(ChangeAddressViewModel instance);
    }
  }

  /**
   * This signature takes the ChangeAddressViewModel factory and yields it as a wildcard
   * AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeAddressViewModelSubcomponent.Factory factory);

}
