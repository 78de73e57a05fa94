/*
 * Declares how a CartEditActivity gets its own injector: Factory.create receives the activity and
 * returns the subcomponent whose inject fills it.
 */
package com.dalsadex.injection;

import com.dalsadex.activity.CartEditActivity;
import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeCartEditActivity {
  /**
   * Blocks instances and outside subclasses, so the abstract method stays a declaration only.
   */
  private ActivityModule_ContributeCartEditActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CartEditActivitySubcomponent.Factory builder);

  public interface CartEditActivitySubcomponent extends AndroidInjector<CartEditActivity> {
    @Override
    void inject(CartEditActivity instance);

    interface Factory extends AndroidInjector.Factory<CartEditActivity> {
      @Override
      AndroidInjector<CartEditActivity> create(CartEditActivity instance);
    }
  }
}
