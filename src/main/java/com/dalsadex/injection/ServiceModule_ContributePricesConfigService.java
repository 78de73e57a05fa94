/*
 * Gives PricesConfigService member injection through an AndroidInjector that the nested Factory
 * obtains for a given instance.
 */
package com.dalsadex.injection;

import com.dalsadex.service.PricesConfigService;
import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributePricesConfigService {

  private ServiceModule_ContributePricesConfigService() {}

  public interface PricesConfigServiceSubcomponent extends AndroidInjector<PricesConfigService> {
    @Override
    void inject(PricesConfigService instance);

    interface Factory extends AndroidInjector.Factory<PricesConfigService> {
      @Override
      AndroidInjector<PricesConfigService> create(PricesConfigService instance);
    }
  }

  /**
   * Abstract; exposes the Factory as the wildcard AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PricesConfigServiceSubcomponent.Factory factory);

}
