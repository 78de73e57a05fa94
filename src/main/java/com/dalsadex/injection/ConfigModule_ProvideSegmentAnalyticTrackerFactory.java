/*
 * Supplies a SegmentInitializer from ConfigModule.INSTANCE with no dependencies, so one factory
 * object serves all callers.
 */
package com.dalsadex.injection;

import com.dalsadex.initializer.SegmentInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideSegmentAnalyticTrackerFactory implements Factory<SegmentInitializer> {
  @Override
  public SegmentInitializer get() {
    return provideSegmentAnalyticTracker();
  }

  public static ConfigModule_ProvideSegmentAnalyticTrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SegmentInitializer provideSegmentAnalyticTracker() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideSegmentAnalyticTracker());
  }

  /**
   * INSTANCE is built when create() first touches this holder class, and class initialization runs
   * it only once.
   */
  private static final class InstanceHolder {
    private static final ConfigModule_ProvideSegmentAnalyticTrackerFactory INSTANCE = new ConfigModule_ProvideSegmentAnalyticTrackerFactory();
  }
}
