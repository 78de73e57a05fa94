/*
 * Supplies a BatchInitializer that ConfigModule.INSTANCE builds from a notification icon id, taken
 * from an Integer provider on each get().
 */
package com.dalsadex.injection;

import com.dalsadex.initializer.BatchInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideBatchAnalyticTrackerFactory implements Factory<BatchInitializer> {
  private final Provider<Integer> pushNotificationIconIdProvider;

  public ConfigModule_ProvideBatchAnalyticTrackerFactory(
      Provider<Integer> pushNotificationIconIdProvider) {
    this.pushNotificationIconIdProvider = pushNotificationIconIdProvider;
  }

  @Override
  public BatchInitializer get() {
    // The Integer is unboxed to int when passed on, so a provider returning null fails with
    // NullPointerException before the module is reached.
    return provideBatchAnalyticTracker(pushNotificationIconIdProvider.get());
  }

  public static ConfigModule_ProvideBatchAnalyticTrackerFactory create(
      Provider<Integer> pushNotificationIconIdProvider) {
    return new ConfigModule_ProvideBatchAnalyticTrackerFactory(pushNotificationIconIdProvider);
  }

  public static BatchInitializer provideBatchAnalyticTracker(int pushNotificationIconId) {
    // Null results are rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideBatchAnalyticTracker(pushNotificationIconId));
  }
}
