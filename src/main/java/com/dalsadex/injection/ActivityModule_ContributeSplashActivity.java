/*
 * Declares injection of SplashActivity through a subcomponent that its nested Factory builds from
 * the activity instance.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.SplashActivity;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSplashActivity {
  private ActivityModule_ContributeSplashActivity() {}

  /**
   * Declares the Factory's wider AndroidInjector.Factory<?> type, which the parameter type already
   * implements.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Override
    void inject(SplashActivity instance);

    interface Factory extends AndroidInjector.Factory<SplashActivity> {
      @Override
      AndroidInjector<SplashActivity> create(SplashActivity instance);
    }
  }
}
