package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Carries only the injector binding for the subcomponent below; the private constructor blocks
 * instantiation.
 */
public abstract class ApiServiceModule_ContributeAuthService {
  private ApiServiceModule_ContributeAuthService() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InjectionsSubcomponent.Factory builder);

  public interface InjectionsSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
