package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeAddPaymentCardViewModel {

  private ViewModelModule_ContributeAddPaymentCardViewModel() {}

  public interface AddPaymentCardViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddPaymentCardViewModelSubcomponent.Factory factory);

}
