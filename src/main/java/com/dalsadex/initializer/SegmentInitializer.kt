/*
 * Creates the app-wide Segment analytics singleton, tagged "primary", with automatic application
 * lifecycle events and logging turned off. Its Batch, Amplitude and Firebase integrations forward
 * the same events to those services. After the try block, the stored user id, if there is one, is
 * sent through identify on the instance that Analytics.with returns.
 */
package com.dalsadex.initializer

import com.dalsadex.App
import com.dalsadex.service.PropertiesService
import com.dalsadex.tracking.AnalyticTracker
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.amplitude.AmplitudeIntegration
import com.segment.analytics.android.integrations.batch.BatchIntegration
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration

class SegmentInitializer : AnalyticTracker {

    companion object {
        const val ANALYTICS_TAG = "primary"
    }

    override fun onApplicationCreate(context: App) {
        try {
            val config = context.getString(com.dalsadex.ui.R.string.segment_key)
            val logLevel = Analytics.LogLevel.NONE
            // Segment allows only one singleton per process and throws on a second call; the catch
            // below absorbs that and any build failure.
            Analytics.setSingletonInstance(
                Analytics.Builder(
                    context, config
                )
                    .tag(ANALYTICS_TAG)
                    .trackApplicationLifecycleEvents()
                    .use(BatchIntegration.getFactory(context))
                    .use(AmplitudeIntegration.FACTORY)
                    .use(FirebaseIntegration.FACTORY)
                    .logLevel(logLevel)
                    .build()
            )
        } catch (ns: Exception) {
            // Initialization failures are ignored
        }
        // This runs even when the setup above failed, because the catch only swallows the
        // exception.
        val userId = PropertiesService.userId
        if (!userId.isNullOrEmpty()) {
            Analytics.with(context).identify(userId)
        }
    }
}
