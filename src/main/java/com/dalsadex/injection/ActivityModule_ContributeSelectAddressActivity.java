package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSelectAddressActivity {
  private ActivityModule_ContributeSelectAddressActivity() {}

  /**
   * Binds the nested subcomponent factory so that injecting the matching instance goes through an
   * injector from create.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectAddressActivitySubcomponent.Factory builder);

  public interface SelectAddressActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
