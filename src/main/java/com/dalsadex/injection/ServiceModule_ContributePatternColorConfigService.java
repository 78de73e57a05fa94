/*
 * Declares a subcomponent that injects PatternColorConfigService: Factory.create receives the
 * service and returns an AndroidInjector whose inject fills it.
 */
package com.dalsadex.injection;

import com.dalsadex.service.PatternColorConfigService;
import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributePatternColorConfigService {

  private ServiceModule_ContributePatternColorConfigService() {}

  /**
   * Typed to PatternColorConfigService, so this injector cannot be applied to any other service.
   */
  public interface PatternColorConfigServiceSubcomponent extends AndroidInjector<PatternColorConfigService> {
    @Override
    void inject(PatternColorConfigService instance);

    interface Factory extends AndroidInjector.Factory<PatternColorConfigService> {
      @Override
      AndroidInjector<PatternColorConfigService> create(PatternColorConfigService instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PatternColorConfigServiceSubcomponent.Factory factory);

}
