package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Not instantiable. inject and create accept any Object, so the compiler does not check the
 * instance type.
 */
public abstract class FragmentModule_ContributeInstagramLoginDialogFragment {

  private FragmentModule_ContributeInstagramLoginDialogFragment() {}

  public interface InstagramLoginDialogFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstagramLoginDialogFragmentSubcomponent.Factory factory);

}
