package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeLalaGameViewModel {

  private ViewModelModule_ContributeLalaGameViewModel() {}

  public interface LalaGameViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LalaGameViewModelSubcomponent.Factory factory);

}
