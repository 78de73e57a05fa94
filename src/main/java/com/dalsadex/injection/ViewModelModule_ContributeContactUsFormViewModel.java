package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeContactUsFormViewModel {

  private ViewModelModule_ContributeContactUsFormViewModel() {}

  public interface ContactUsFormViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactUsFormViewModelSubcomponent.Factory factory);

}
