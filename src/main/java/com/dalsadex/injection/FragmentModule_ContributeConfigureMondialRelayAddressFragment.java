/*
 * Declares a per-instance injector for ConfigureMondialRelayAddressFragment: the nested Factory
 * takes one fragment and returns an AndroidInjector, whose inject call fills that fragment's
 * dependencies.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.ConfigureMondialRelayAddressFragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeConfigureMondialRelayAddressFragment {

  /**
   * Private constructor, so this holder is never instantiated; only its nested types and its
   * abstract method carry meaning.
   */
  private FragmentModule_ContributeConfigureMondialRelayAddressFragment() {}

  public interface ConfigureMondialRelayAddressFragmentSubcomponent extends AndroidInjector<ConfigureMondialRelayAddressFragment> {
    @Override
    void inject(ConfigureMondialRelayAddressFragment instance);

    interface Factory extends AndroidInjector.Factory<ConfigureMondialRelayAddressFragment> {
      @Override
      AndroidInjector<ConfigureMondialRelayAddressFragment> create(ConfigureMondialRelayAddressFragment instance);
    }
  }

  /**
   * Widens the typed subcomponent factory to AndroidInjector.Factory<?>, so it can be stored or
   * passed under one wildcard type alongside factories for other injected classes.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfigureMondialRelayAddressFragmentSubcomponent.Factory factory);

}
