package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeCheckoutSendToFragment {
  private FragmentModule_ContributeCheckoutSendToFragment() {}

  /**
   * Binds the nested factory as the AndroidInjector.Factory that creates an injector for each
   * fragment instance.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutSendToFragmentSubcomponent.Factory builder);

  public interface CheckoutSendToFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
