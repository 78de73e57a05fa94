/*
 * Provides the four analytics initializers, groups them into one ordered set and supplies the
 * singleton ApiFactory. The Adjust and Batch initializers take their constructor values from other
 * bindings: a String for the default tracker and an Int icon id, which PhotowebConfigModule
 * provides.
 */
package com.dalsadex.injection

import android.app.Application
import com.fasterxml.jackson.databind.ObjectMapper
import com.dalsadex.api.ApiFactory
import com.dalsadex.api.AppApiFactory
import com.dalsadex.initializer.AdjustInitializer
import com.dalsadex.initializer.BatchInitializer
import com.dalsadex.initializer.DataDogInitializer
import com.dalsadex.initializer.SegmentInitializer
import com.dalsadex.tracking.AnalyticTracker
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton

@Module
object ConfigModule {

    @Provides @Reusable @JvmStatic
    fun provideAdjustAnalyticTracker(adjustDefaultTracker: String?): AdjustInitializer = AdjustInitializer(adjustDefaultTracker)

    @Provides @Reusable @JvmStatic
    fun provideBatchAnalyticTracker(pushNotificationIconId: Int): BatchInitializer = BatchInitializer(pushNotificationIconId)

    @Provides @Reusable @JvmStatic
    fun provideSegmentAnalyticTracker(): SegmentInitializer = SegmentInitializer()

    @Provides @Reusable @JvmStatic
    fun provideDataDogTracker(): DataDogInitializer = DataDogInitializer()

    /**
     * linkedSetOf keeps insertion order, so iterating the set visits Adjust, Batch, Segment and
     * then Datadog. The method is unscoped, so the set is built again on each request.
     */
    @Provides @JvmStatic
    fun provideTrackers(adjust: AdjustInitializer, batch: BatchInitializer, segment: SegmentInitializer, dataDog: DataDogInitializer): Set<AnalyticTracker> = linkedSetOf(adjust, batch, segment, dataDog)

    @Provides @Singleton @JvmStatic
    fun provideApiFactory(context: Application, objectMapper: ObjectMapper): ApiFactory {
        return AppApiFactory(context, objectMapper)
    }
}
