package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeCheckoutActivity {
  private ActivityModule_ContributeCheckoutActivity() {}

  /**
   * Registers the nested factory, which creates one injector per instance passed to create, as an
   * AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutActivitySubcomponent.Factory builder);

  public interface CheckoutActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
