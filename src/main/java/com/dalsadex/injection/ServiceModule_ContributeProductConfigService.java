/*
 * Declares the injector for ProductConfigService: callers pass the service to Factory.create and
 * call inject on the result to supply its dependencies.
 */
package com.dalsadex.injection;

import com.dalsadex.service.ProductConfigService;
import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributeProductConfigService {

  /**
   * Private constructor, so this holder is never instantiated.
   */
  private ServiceModule_ContributeProductConfigService() {}

  public interface ProductConfigServiceSubcomponent extends AndroidInjector<ProductConfigService> {
    @Override
    void inject(ProductConfigService instance);

    interface Factory extends AndroidInjector.Factory<ProductConfigService> {
      @Override
      AndroidInjector<ProductConfigService> create(ProductConfigService instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductConfigServiceSubcomponent.Factory factory);

}
