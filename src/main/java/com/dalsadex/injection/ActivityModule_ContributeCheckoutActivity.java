/*
 * Pairs CheckoutActivity with a subcomponent interface and a Factory for it, and offers that
 * Factory as a general AndroidInjector.Factory<?>.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.CheckoutActivity;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeCheckoutActivity {
  /**
   * The private constructor means the class holds declarations only and is never instantiated.
   */
  private ActivityModule_ContributeCheckoutActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutActivitySubcomponent.Factory builder);

  public interface CheckoutActivitySubcomponent extends AndroidInjector<CheckoutActivity> {
    @Override
    void inject(CheckoutActivity instance);

    interface Factory extends AndroidInjector.Factory<CheckoutActivity> {
      @Override
      AndroidInjector<CheckoutActivity> create(CheckoutActivity instance);
    }
  }
}
