/*
 * Declares member injection for GDPRUpdateTask: the Factory receives the task instance and returns
 * an AndroidInjector whose inject supplies its dependencies.
 */
package com.dalsadex.injection;

import com.dalsadex.task.GDPRUpdateTask;
import dagger.android.AndroidInjector;

public abstract class TaskModule_ContributeGDPRUpdateTask {

  private TaskModule_ContributeGDPRUpdateTask() {}

  public interface GDPRUpdateTaskSubcomponent extends AndroidInjector<GDPRUpdateTask> {
    @Override
    void inject(GDPRUpdateTask instance);

    interface Factory extends AndroidInjector.Factory<GDPRUpdateTask> {
      @Override
      AndroidInjector<GDPRUpdateTask> create(GDPRUpdateTask instance);
    }
  }

  /**
   * Widens the task's Factory to AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GDPRUpdateTaskSubcomponent.Factory factory);

}
