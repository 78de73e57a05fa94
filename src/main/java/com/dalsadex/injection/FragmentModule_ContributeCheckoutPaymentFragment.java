package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Holds only the binding declaration; the private constructor prevents any instance of this class.
 */
public abstract class FragmentModule_ContributeCheckoutPaymentFragment {
  private FragmentModule_ContributeCheckoutPaymentFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutPaymentFragmentSubcomponent.Factory builder);

  public interface CheckoutPaymentFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
