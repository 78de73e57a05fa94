/*
 * Injects OrderService.Injections, a nested type of OrderService, not the service class itself;
 * the Factory gets an Injections instance and returns its AndroidInjector.
 */
package com.dalsadex.injection;

import com.dalsadex.service.OrderService;
import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributeOrderService {

  private ServiceModule_ContributeOrderService() {}

  public interface InjectionsSubcomponent extends AndroidInjector<OrderService.Injections> {
    @Override
    void inject(OrderService.Injections instance);

    interface Factory extends AndroidInjector.Factory<OrderService.Injections> {
      @Override
      AndroidInjector<OrderService.Injections> create(OrderService.Injections instance);
    }
  }

  /**
   * Widens InjectionsSubcomponent.Factory to AndroidInjector.Factory<?>; the name
   * InjectionsSubcomponent recurs in the upload and user holders, so qualify it by this outer
   * class.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InjectionsSubcomponent.Factory factory);

}
