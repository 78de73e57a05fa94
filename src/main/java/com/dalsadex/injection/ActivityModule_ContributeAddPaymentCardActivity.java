/*
 * Declares an injector for AddPaymentCardActivity. Its Factory takes the activity instance and
 * returns the AndroidInjector that fills its members through inject.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.AddPaymentCardActivity;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeAddPaymentCardActivity {
  private ActivityModule_ContributeAddPaymentCardActivity() {}

  /**
   * Only widens the Factory to AndroidInjector.Factory<?>, since the parameter type already
   * implements that interface.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddPaymentCardActivitySubcomponent.Factory builder);

  public interface AddPaymentCardActivitySubcomponent extends AndroidInjector<AddPaymentCardActivity> {
    @Override
    void inject(AddPaymentCardActivity instance);

    interface Factory extends AndroidInjector.Factory<AddPaymentCardActivity> {
      @Override
      AndroidInjector<AddPaymentCardActivity> create(AddPaymentCardActivity instance);
    }
  }
}
