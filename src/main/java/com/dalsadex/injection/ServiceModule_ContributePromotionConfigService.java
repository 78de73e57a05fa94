/*
 * Sets up member injection for PromotionConfigService: the nested Factory is handed the instance
 * and yields the AndroidInjector whose inject fills it.
 */
package com.dalsadex.injection;

import com.dalsadex.service.PromotionConfigService;
import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributePromotionConfigService {

  private ServiceModule_ContributePromotionConfigService() {}

  public interface PromotionConfigServiceSubcomponent extends AndroidInjector<PromotionConfigService> {
    @Override
    void inject(PromotionConfigService instance);

    interface Factory extends AndroidInjector.Factory<PromotionConfigService> {
      @Override
      AndroidInjector<PromotionConfigService> create(PromotionConfigService instance);
    }
  }

  /**
   * Turns the typed Factory into AndroidInjector.Factory<?>, so it can be handled without knowing
   * PromotionConfigService.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromotionConfigServiceSubcomponent.Factory factory);

}
