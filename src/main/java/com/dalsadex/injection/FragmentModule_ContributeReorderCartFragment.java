/*
 * Supplies an AndroidInjector for ReorderCartFragment: its Factory builds the injector from the
 * fragment, and the injector's inject call then fills the fragment's dependencies.
 */
package com.dalsadex.injection;

import com.dalsadex.fragment.ReorderCartFragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeReorderCartFragment {

  private FragmentModule_ContributeReorderCartFragment() {}

  public interface ReorderCartFragmentSubcomponent extends AndroidInjector<ReorderCartFragment> {
    @Override
    void inject(ReorderCartFragment instance);

    interface Factory extends AndroidInjector.Factory<ReorderCartFragment> {
      @Override
      AndroidInjector<ReorderCartFragment> create(ReorderCartFragment instance);
    }
  }

  /**
   * Abstract with no body; its signature exposes the cart subcomponent's Factory under the
   * wildcard AndroidInjector.Factory<?> type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReorderCartFragmentSubcomponent.Factory factory);

}
