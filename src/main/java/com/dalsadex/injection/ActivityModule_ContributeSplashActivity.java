package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSplashActivity {
  private ActivityModule_ContributeSplashActivity() {}

  /**
   * Maps the nested factory to AndroidInjector.Factory; each create call returns an injector for
   * that one instance.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  public interface SplashActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
