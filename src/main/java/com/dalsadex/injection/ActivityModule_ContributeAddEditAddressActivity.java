/*
 * Declares an injector for AddEditAddressActivity. The nested Factory builds an AndroidInjector
 * from one activity instance, and the abstract method exposes that Factory under the wider
 * AndroidInjector.Factory<?> type.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.AddEditAddressActivity;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeAddEditAddressActivity {
  /**
   * Private, so the class can neither be created nor subclassed elsewhere.
   */
  private ActivityModule_ContributeAddEditAddressActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditAddressActivitySubcomponent.Factory builder);

  public interface AddEditAddressActivitySubcomponent extends AndroidInjector<AddEditAddressActivity> {
    @Override
    void inject(AddEditAddressActivity instance);

    interface Factory extends AndroidInjector.Factory<AddEditAddressActivity> {
      @Override
      AndroidInjector<AddEditAddressActivity> create(AddEditAddressActivity instance);
    }
  }
}
