/*
 * Declares an injector for ProductViewModel: the nested Factory creates an AndroidInjector for a
 * given instance, and inject fills its members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.ProductViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeProductViewModel {

  private ViewModelModule_ContributeProductViewModel() {}

  public interface ProductViewModelSubcomponent extends AndroidInjector<ProductViewModel> {
    @Override
    void inject(ProductViewModel instance);

    interface Factory extends AndroidInjector.Factory<ProductViewModel> {
      @Override
      AndroidInjector<ProductViewModel> create(ProductViewModel instance);
    }
  }

  /**
   * This abstract method maps the ProductViewModel factory to the wildcard
   * AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductViewModelSubcomponent.Factory factory);

}
