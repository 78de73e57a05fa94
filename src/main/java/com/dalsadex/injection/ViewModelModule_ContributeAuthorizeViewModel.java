/*
 * Declares an injector for AuthorizeViewModel: the nested Factory turns a given instance into an
 * AndroidInjector, and inject then fills its members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeAuthorizeViewModel {

  private ViewModelModule_ContributeAuthorizeViewModel() {}

  public interface AuthorizeViewModelSubcomponent extends AndroidInjector<AuthorizeViewModel> {
    @Override
    void inject(AuthorizeViewModel instance);

    interface Factory extends AndroidInjector.Factory<AuthorizeViewModel> {
      @Override
      AndroidInjector<AuthorizeViewModel> create(AuthorizeViewModel instance);
    }
  }

  /**
   * Maps the AuthorizeViewModel-specific factory onto the wildcard AndroidInjector.Factory<?>
   * type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthorizeViewModelSubcomponent.Factory factory);

}
