/*
 * Declares a Dagger Android injector subcomponent for ReorderCartViewModel and an abstract method
 * that takes its Factory and returns it as a plain AndroidInjector.Factory.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeReorderCartViewModel {

  /**
   * The private constructor keeps this class from being instantiated; it only carries the
   * declarations.
   */
  private ViewModelModule_ContributeReorderCartViewModel() {}

  public interface ReorderCartViewModelSubcomponent extends AndroidInjector<ReorderCartViewModel> {
    @Override
    void inject(ReorderCartViewModel instance);

    interface Factory extends AndroidInjector.Factory<ReorderCartViewModel> {
      @Override
      AndroidInjector<ReorderCartViewModel> create(ReorderCartViewModel instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReorderCartViewModelSubcomponent.Factory factory);

}
