/*
 * Supplies a DataDogInitializer from ConfigModule.INSTANCE without inputs, through one shared
 * factory object.
 */
package com.dalsadex.injection;

import com.dalsadex.initializer.DataDogInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideDataDogTrackerFactory implements Factory<DataDogInitializer> {
  @Override
  public DataDogInitializer get() {
    return provideDataDogTracker();
  }

  public static ConfigModule_ProvideDataDogTrackerFactory create() {
    // Every call returns the single instance in InstanceHolder. The JVM creates it once, on the
    // first create(), because a nested class is initialized when it is first used.
    return InstanceHolder.INSTANCE;
  }

  public static DataDogInitializer provideDataDogTracker() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideDataDogTracker());
  }

  private static final class InstanceHolder {
    private static final ConfigModule_ProvideDataDogTrackerFactory INSTANCE = new ConfigModule_ProvideDataDogTrackerFactory();
  }
}
