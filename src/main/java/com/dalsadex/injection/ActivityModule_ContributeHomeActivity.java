package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * A holder for one binding declaration; with a private constructor and abstract method it has no
 * instances.
 */
public abstract class ActivityModule_ContributeHomeActivity {
  private ActivityModule_ContributeHomeActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  public interface HomeActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
