package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * The private constructor leaves this class as a container for the abstract binding only.
 */
public abstract class FragmentModule_ContributeCheckoutUploadFragment {
  private FragmentModule_ContributeCheckoutUploadFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutUploadFragmentSubcomponent.Factory builder);

  public interface CheckoutUploadFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
