/*
 * Serves the default tracker String: get() and the static provideAdjustDefaultTracker both read it
 * from the PhotowebConfigModule singleton, and a null result throws instead of being injected.
 */
package com.dalsadex.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotowebConfigModule_ProvideAdjustDefaultTrackerFactory implements Factory<String> {
  @Override
  public String get() {
    return provideAdjustDefaultTracker();
  }

  public static PhotowebConfigModule_ProvideAdjustDefaultTrackerFactory create() {
    // Returns one shared instance through the holder idiom; the JVM creates it on the first access
    // to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provideAdjustDefaultTracker() {
    return Preconditions.checkNotNullFromProvides(PhotowebConfigModule.INSTANCE.provideAdjustDefaultTracker());
  }

  private static final class InstanceHolder {
    private static final PhotowebConfigModule_ProvideAdjustDefaultTrackerFactory INSTANCE = new PhotowebConfigModule_ProvideAdjustDefaultTrackerFactory();
  }
}
