package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Never instantiated. The abstract binding lets the ReorderCartFragmentSubcomponent factory stand
 * in for an AndroidInjector.Factory.
 */
public abstract class FragmentModule_ContributeReorderCartFragment {

  private FragmentModule_ContributeReorderCartFragment() {}

  public interface ReorderCartFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReorderCartFragmentSubcomponent.Factory factory);

}
