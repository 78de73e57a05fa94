/*
 * Declares the injector chain for HomeActivity: a Factory that creates an AndroidInjector from the
 * activity, and an abstract method that exposes that Factory through the wider
 * AndroidInjector.Factory<?> type.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.HomeActivity;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeHomeActivity {
  private ActivityModule_ContributeHomeActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Override
    void inject(HomeActivity instance);

    interface Factory extends AndroidInjector.Factory<HomeActivity> {
      @Override
      AndroidInjector<HomeActivity> create(HomeActivity instance);
    }
  }
}
