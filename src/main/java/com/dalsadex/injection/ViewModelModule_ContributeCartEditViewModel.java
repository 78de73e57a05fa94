/*
 * Declares an injector for CartEditViewModel: its Factory builds an AndroidInjector from a given
 * instance, and inject fills that instance's members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.CartEditViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeCartEditViewModel {

  private ViewModelModule_ContributeCartEditViewModel() {}

  public interface CartEditViewModelSubcomponent extends AndroidInjector<CartEditViewModel> {
    @Override
    void inject(CartEditViewModel instance);

    interface Factory extends AndroidInjector.Factory<CartEditViewModel> {
      @Override
      AndroidInjector<CartEditViewModel> create(CartEditViewModel instance);
    }
  }

  /**
   * Maps the CartEditViewModel factory to the wildcard AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CartEditViewModelSubcomponent.Factory factory);

}
