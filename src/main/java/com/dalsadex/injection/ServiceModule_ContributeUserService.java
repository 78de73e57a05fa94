/*
 * Declares a subcomponent for UserService.Injections, the nested type that receives dependencies
 * in place of UserService; Factory.create returns its AndroidInjector.
 */
package com.dalsadex.injection;

import com.dalsadex.service.UserService;
import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributeUserService {

  private ServiceModule_ContributeUserService() {}

  public interface InjectionsSubcomponent extends AndroidInjector<UserService.Injections> {
    @Override
    void inject(UserService.Injections instance);

    interface Factory extends AndroidInjector.Factory<UserService.Injections> {
      @Override
      AndroidInjector<UserService.Injections> create(UserService.Injections instance);
    }
  }

  /**
   * Exposes InjectionsSubcomponent.Factory under the wildcard type; the method is abstract and has
   * no body.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InjectionsSubcomponent.Factory factory);

}
