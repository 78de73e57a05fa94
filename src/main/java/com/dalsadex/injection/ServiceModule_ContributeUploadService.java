/*
 * Injects UploadService.Injections, not UploadService itself; the Factory takes an Injections
 * instance and returns the AndroidInjector that fills it.
 */
package com.dalsadex.injection;

import com.dalsadex.service.UploadService;
import dagger.android.AndroidInjector;

public abstract class ServiceModule_ContributeUploadService {

  private ServiceModule_ContributeUploadService() {}

  /**
   * Has the same nested name as the order and user holders; only the outer class tells them apart.
   */
  public interface InjectionsSubcomponent extends AndroidInjector<UploadService.Injections> {
    @Override
    void inject(UploadService.Injections instance);

    interface Factory extends AndroidInjector.Factory<UploadService.Injections> {
      @Override
      AndroidInjector<UploadService.Injections> create(UploadService.Injections instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InjectionsSubcomponent.Factory factory);

}
