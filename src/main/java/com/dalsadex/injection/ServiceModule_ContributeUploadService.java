package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Other modules reuse the name InjectionsSubcomponent. Qualify it with this outer class to keep
 * references unambiguous.
 */
public abstract class ServiceModule_ContributeUploadService {

  private ServiceModule_ContributeUploadService() {}

  public interface InjectionsSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InjectionsSubcomponent.Factory factory);

}
