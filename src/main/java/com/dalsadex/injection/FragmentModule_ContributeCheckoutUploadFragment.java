/*
 * Declares the injector for CheckoutUploadFragment: a subcomponent that narrows inject to that
 * fragment, and a Factory that creates the subcomponent from a fragment instance.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.CheckoutUploadFragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeCheckoutUploadFragment {
  /**
   * Private, so the abstract class is never created and cannot be extended from outside.
   */
  private FragmentModule_ContributeCheckoutUploadFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutUploadFragmentSubcomponent.Factory builder);

  public interface CheckoutUploadFragmentSubcomponent extends AndroidInjector<CheckoutUploadFragment> {
    @Override
    void inject(CheckoutUploadFragment instance);

    interface Factory extends AndroidInjector.Factory<CheckoutUploadFragment> {
      @Override
      AndroidInjector<CheckoutUploadFragment> create(CheckoutUploadFragment instance);
    }
  }
}
