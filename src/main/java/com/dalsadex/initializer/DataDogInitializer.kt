/*
 * Starts Datadog logs, traces and RUM when the app is created, but only while the remote
 * configuration flag is on. Credentials come from string resources. Views are tracked per activity
 * without intent extras, and data goes to the US1 site with consent already granted. A global RUM
 * monitor is then registered with a session sampling rate read from remote config.
 */
package com.dalsadex.initializer

import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.tracking.ActivityViewTrackingStrategy
import com.dalsadex.App
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.tracking.AnalyticTracker

class DataDogInitializer() : AnalyticTracker {

    override fun onApplicationCreate(context: App) {
        // Returning here skips the SDK setup and the monitor registration, so none of the Datadog
        // features run for this process.
        if (!RemoteConfigService.isDataDogActive) return

        val clientToken = context.getString(com.dalsadex.ui.R.string.datadogClientToken)
        val applicationId = context.getString(com.dalsadex.ui.R.string.datadogAppID)
        val environment = context.getString(com.dalsadex.ui.R.string.credential_login)

        val configuration = Configuration
            .Builder(
                logsEnabled = true,
                tracesEnabled = true,
                crashReportsEnabled = false,
                rumEnabled = true
            )
            .useViewTrackingStrategy(
                ActivityViewTrackingStrategy(trackExtras = false)
            )
            .useSite(DatadogSite.US1)
            .build()

        val credentials = Credentials(
            clientToken = clientToken,
            envName = environment,
            variant = "",
            rumApplicationId = applicationId
        )

        Datadog.initialize(
            context, credentials, configuration, TrackingConsent.GRANTED
        )

        // This comes after Datadog.initialize, so the monitor is built on an initialized SDK.
        // registerIfAbsent keeps any monitor that is already registered and does not replace it.
        GlobalRum.registerIfAbsent(
            RumMonitor.Builder()
                .sampleRumSessions(RemoteConfigService.datadogSamplingRate.toFloat())
                .build()
        )
    }

}
