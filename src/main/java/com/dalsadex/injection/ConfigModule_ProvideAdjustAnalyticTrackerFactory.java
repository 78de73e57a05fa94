/*
 * Supplies an AdjustInitializer that ConfigModule.INSTANCE builds from a tracker string, read from
 * its provider when get() runs.
 */
package com.dalsadex.injection;

import com.dalsadex.initializer.AdjustInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideAdjustAnalyticTrackerFactory implements Factory<AdjustInitializer> {
  /**
   * A String provider, so the tracker value is looked up anew on each get() rather than fixed when
   * the factory is made.
   */
  private final Provider<String> adjustDefaultTrackerProvider;

  public ConfigModule_ProvideAdjustAnalyticTrackerFactory(
      Provider<String> adjustDefaultTrackerProvider) {
    this.adjustDefaultTrackerProvider = adjustDefaultTrackerProvider;
  }

  @Override
  public AdjustInitializer get() {
    return provideAdjustAnalyticTracker(adjustDefaultTrackerProvider.get());
  }

  public static ConfigModule_ProvideAdjustAnalyticTrackerFactory create(
      Provider<String> adjustDefaultTrackerProvider) {
    return new ConfigModule_ProvideAdjustAnalyticTrackerFactory(adjustDefaultTrackerProvider);
  }

  public static AdjustInitializer provideAdjustAnalyticTracker(String adjustDefaultTracker) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideAdjustAnalyticTracker(adjustDefaultTracker));
  }
}
