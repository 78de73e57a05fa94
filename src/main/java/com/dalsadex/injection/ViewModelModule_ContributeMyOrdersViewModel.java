/*
 * Declares the injector for MyOrdersViewModel, with a Factory that builds an AndroidInjector from
 * a given instance so inject can fill its members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeMyOrdersViewModel {

  private ViewModelModule_ContributeMyOrdersViewModel() {}

  public interface MyOrdersViewModelSubcomponent extends AndroidInjector<MyOrdersViewModel> {
    @Override
    void inject(MyOrdersViewModel instance);

    interface Factory extends AndroidInjector.Factory<MyOrdersViewModel> {
      @Override
      AndroidInjector<MyOrdersViewModel> create(MyOrdersViewModel instance);
    }
  }

  /**
   * Takes the MyOrdersViewModel factory and exposes it as a wildcard AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyOrdersViewModelSubcomponent.Factory factory);

}
