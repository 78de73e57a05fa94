/*
 * Wires member injection for InstagramLoginDialogFragment through a subcomponent: its Factory is
 * given the dialog instance and returns the AndroidInjector that fills it.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.InstagramLoginDialogFragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeInstagramLoginDialogFragment {

  private FragmentModule_ContributeInstagramLoginDialogFragment() {}

  public interface InstagramLoginDialogFragmentSubcomponent extends AndroidInjector<InstagramLoginDialogFragment> {
    @Override
    void inject(InstagramLoginDialogFragment instance);

    interface Factory extends AndroidInjector.Factory<InstagramLoginDialogFragment> {
      @Override
      AndroidInjector<InstagramLoginDialogFragment> create(InstagramLoginDialogFragment instance);
    }
  }

  /**
   * The typed Factory goes in and a wildcard AndroidInjector.Factory<?> comes out, so it shares
   * one type with the other contributed factories.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstagramLoginDialogFragmentSubcomponent.Factory factory);

}
