package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeReorderCartViewModel {

  private ViewModelModule_ContributeReorderCartViewModel() {}

  public interface ReorderCartViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReorderCartViewModelSubcomponent.Factory factory);

}
