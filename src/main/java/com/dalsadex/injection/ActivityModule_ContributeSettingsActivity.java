/*
 * Declares a subcomponent that injects SettingsActivity and a Factory that creates it from the
 * activity. The abstract method presents the Factory as AndroidInjector.Factory<?>.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.SettingsActivity;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSettingsActivity {
  /**
   * Prevents creating or extending the class outside itself.
   */
  private ActivityModule_ContributeSettingsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Override
    void inject(SettingsActivity instance);

    interface Factory extends AndroidInjector.Factory<SettingsActivity> {
      @Override
      AndroidInjector<SettingsActivity> create(SettingsActivity instance);
    }
  }
}
