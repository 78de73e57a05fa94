/*
 * Gathers the analytics trackers into one Set. get() resolves the Adjust, Batch, Segment and
 * DataDog initializers from their providers and passes them to
 * ConfigModule.INSTANCE.provideTrackers, which returns the Set<AnalyticTracker>. Nothing is cached
 * here, so each get() resolves all four providers and calls the module again.
 */
package com.dalsadex.injection;

import com.dalsadex.initializer.AdjustInitializer;
import com.dalsadex.initializer.BatchInitializer;
import com.dalsadex.initializer.DataDogInitializer;
import com.dalsadex.initializer.SegmentInitializer;
import com.dalsadex.tracking.AnalyticTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class ConfigModule_ProvideTrackersFactory implements Factory<Set<AnalyticTracker>> {
  private final Provider<AdjustInitializer> adjustProvider;

  private final Provider<BatchInitializer> batchProvider;

  private final Provider<SegmentInitializer> segmentProvider;

  private final Provider<DataDogInitializer> dataDogProvider;

  public ConfigModule_ProvideTrackersFactory(Provider<AdjustInitializer> adjustProvider,
      Provider<BatchInitializer> batchProvider, Provider<SegmentInitializer> segmentProvider,
      Provider<DataDogInitializer> dataDogProvider) {
    this.adjustProvider = adjustProvider;
    this.batchProvider = batchProvider;
    this.segmentProvider = segmentProvider;
    this.dataDogProvider = dataDogProvider;
  }

  @Override
  public Set<AnalyticTracker> get() {
    // Providers are resolved left to right (Adjust, Batch, Segment, DataDog), so any work each
    // provider does runs in that order before the set is formed.
    return provideTrackers(adjustProvider.get(), batchProvider.get(), segmentProvider.get(), dataDogProvider.get());
  }

  public static ConfigModule_ProvideTrackersFactory create(Provider<AdjustInitializer> adjustProvider,
      Provider<BatchInitializer> batchProvider, Provider<SegmentInitializer> segmentProvider,
      Provider<DataDogInitializer> dataDogProvider) {
    return new ConfigModule_ProvideTrackersFactory(adjustProvider, batchProvider, segmentProvider, dataDogProvider);
  }

  /**
   * Despite their names, these parameters are the resolved initializer objects, not providers. A
   * null Set from the module throws NullPointerException.
   */
  public static Set<AnalyticTracker> provideTrackers(AdjustInitializer adjustProvider,
      BatchInitializer batchProvider, SegmentInitializer segmentProvider,
      DataDogInitializer dataDogProvider) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideTrackers(adjustProvider, batchProvider, segmentProvider, dataDogProvider));
  }
}
