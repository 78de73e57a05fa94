/*
 * Declares the injector for AuthService.Injections. The nested Factory creates, from one
 * Injections instance, a subcomponent whose inject takes an Injections object, and the abstract
 * method exposes that Factory as AndroidInjector.Factory<?>.
 */
package com.dalsadex.injection;

import com.dalsadex.service.AuthService;
import dagger.android.AndroidInjector;

public abstract class ApiServiceModule_ContributeAuthService {
  private ApiServiceModule_ContributeAuthService() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InjectionsSubcomponent.Factory builder);

  public interface InjectionsSubcomponent extends AndroidInjector<AuthService.Injections> {
    @Override
    void inject(AuthService.Injections instance);

    interface Factory extends AndroidInjector.Factory<AuthService.Injections> {
      @Override
      AndroidInjector<AuthService.Injections> create(AuthService.Injections instance);
    }
  }
}
