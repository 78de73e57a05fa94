package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeMyOrdersViewModel {

  private ViewModelModule_ContributeMyOrdersViewModel() {}

  public interface MyOrdersViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyOrdersViewModelSubcomponent.Factory factory);

}
