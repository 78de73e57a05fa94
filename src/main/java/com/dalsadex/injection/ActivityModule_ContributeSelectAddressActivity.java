/*
 * Describes injection of SelectAddressActivity. Its subcomponent narrows AndroidInjector.inject to
 * that activity, and the nested Factory creates the subcomponent from an activity instance.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.SelectAddressActivity;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSelectAddressActivity {
  private ActivityModule_ContributeSelectAddressActivity() {}

  /**
   * Takes the typed Factory and declares it as AndroidInjector.Factory<?>; the method has no body.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectAddressActivitySubcomponent.Factory builder);

  public interface SelectAddressActivitySubcomponent extends AndroidInjector<SelectAddressActivity> {
    @Override
    void inject(SelectAddressActivity instance);

    interface Factory extends AndroidInjector.Factory<SelectAddressActivity> {
      @Override
      AndroidInjector<SelectAddressActivity> create(SelectAddressActivity instance);
    }
  }
}
