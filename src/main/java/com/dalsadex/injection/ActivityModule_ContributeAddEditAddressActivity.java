package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration; the private constructor stops anyone creating or subclassing
 * it elsewhere.
 */
public abstract class ActivityModule_ContributeAddEditAddressActivity {
  private ActivityModule_ContributeAddEditAddressActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditAddressActivitySubcomponent.Factory builder);

  public interface AddEditAddressActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
