package com.dalsadex.injection;

import dagger.android.AndroidInjector;

/**
 * Never instantiated because of the private constructor. The abstract method exposes the
 * subcomponent factory as a wildcard AndroidInjector.Factory.
 */
public abstract class FragmentModule_ContributeConfigureMondialRelayAddressFragment {

  private FragmentModule_ContributeConfigureMondialRelayAddressFragment() {}

  public interface ConfigureMondialRelayAddressFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfigureMondialRelayAddressFragmentSubcomponent.Factory factory);

}
