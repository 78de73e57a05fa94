/*
 * Provides AppNavigation from the PhotowebConfigModule singleton; create hands out one shared
 * factory, and each get() asks the module again instead of caching the result.
 */
package com.dalsadex.injection;

import com.dalsadex.AppNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotowebConfigModule_ProvideAppNavigationFactory implements Factory<AppNavigation> {
  @Override
  public AppNavigation get() {
    return provideAppNavigation();
  }

  public static PhotowebConfigModule_ProvideAppNavigationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppNavigation provideAppNavigation() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(PhotowebConfigModule.INSTANCE.provideAppNavigation());
  }

  private static final class InstanceHolder {
    private static final PhotowebConfigModule_ProvideAppNavigationFactory INSTANCE = new PhotowebConfigModule_ProvideAppNavigationFactory();
  }
}
