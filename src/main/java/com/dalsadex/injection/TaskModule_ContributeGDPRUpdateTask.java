package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Never instantiated. The abstract binding exposes the GDPRUpdateTaskSubcomponent factory as a
 * wildcard AndroidInjector.Factory.
 */
public abstract class TaskModule_ContributeGDPRUpdateTask {

  private TaskModule_ContributeGDPRUpdateTask() {}

  public interface GDPRUpdateTaskSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GDPRUpdateTaskSubcomponent.Factory factory);

}
