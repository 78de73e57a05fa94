/*
 * Declares injection of CheckoutPaymentFragment. Its subcomponent's Factory takes a fragment
 * instance and returns an AndroidInjector for it, and the abstract method lists that Factory under
 * AndroidInjector.Factory<?>.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.CheckoutPaymentFragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeCheckoutPaymentFragment {
  /**
   * No instances and no outside subclasses.
   */
  private FragmentModule_ContributeCheckoutPaymentFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutPaymentFragmentSubcomponent.Factory builder);

  public interface CheckoutPaymentFragmentSubcomponent extends AndroidInjector<CheckoutPaymentFragment> {
    @Override
    void inject(CheckoutPaymentFragment instance);

    interface Factory extends AndroidInjector.Factory<CheckoutPaymentFragment> {
      @Override
      AndroidInjector<CheckoutPaymentFragment> create(CheckoutPaymentFragment instance);
    }
  }
}
