/*
 * Declares injection of CheckoutSendToFragment through a subcomponent interface whose
 * Factory.create takes the fragment and returns an AndroidInjector of that type.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.CheckoutSendToFragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeCheckoutSendToFragment {
  private FragmentModule_ContributeCheckoutSendToFragment() {}

  /**
   * Widens the typed Factory to AndroidInjector.Factory<?>; the class has no body for it.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutSendToFragmentSubcomponent.Factory builder);

  public interface CheckoutSendToFragmentSubcomponent extends AndroidInjector<CheckoutSendToFragment> {
    @Override
    void inject(CheckoutSendToFragment instance);

    interface Factory extends AndroidInjector.Factory<CheckoutSendToFragment> {
      @Override
      AndroidInjector<CheckoutSendToFragment> create(CheckoutSendToFragment instance);
    }
  }
}
