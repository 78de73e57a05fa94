/*
 * Declares the injector for RedeemCreditsViewModel, whose nested Factory turns a given instance
 * into an AndroidInjector so that inject can fill that instance's members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeRedeemCreditsViewModel {

  private ViewModelModule_ContributeRedeemCreditsViewModel() {}

  public interface RedeemCreditsViewModelSubcomponent extends AndroidInjector<RedeemCreditsViewModel> {
    @Override
    void inject(RedeemCreditsViewModel instance);

    interface Factory extends AndroidInjector.Factory<RedeemCreditsViewModel> {
      @Override
      AndroidInjector<RedeemCreditsViewModel> create(RedeemCreditsViewModel instance);
    }
  }

  /**
   * The signature takes the RedeemCreditsViewModel factory and yields it as a plain
   * AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RedeemCreditsViewModelSubcomponent.Factory factory);

}
