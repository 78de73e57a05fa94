/*
 * Configures and starts Adjust attribution tracking when the app is created, taking the app token
 * and environment from string resources and passing attribution changes to AnalyticsEventHelper.
 */
package com.dalsadex.initializer

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.adjust.sdk.oaid.AdjustOaid
import com.dalsadex.App
import com.dalsadex.tracking.AnalyticTracker
import com.dalsadex.util.AnalyticsEventHelper

class AdjustInitializer(private val defaultTrackerId: String?) : AnalyticTracker {

    override fun onApplicationCreate(context: App) {
        AdjustOaid.readOaid(context)

        val appToken = context.getString(com.dalsadex.ui.R.string.adjust_app_token)
        val environment = context.getString(com.dalsadex.ui.R.string.adjust_environment)
        val config = AdjustConfig(context, appToken, environment)

        config.setOnAttributionChangedListener { attribution ->
            AnalyticsEventHelper.onAdjustAttributionChanged(attribution)
        }

        // A null or empty id skips this call, so Adjust then runs without a default tracker.
        if (!defaultTrackerId.isNullOrEmpty()) {
            config.setDefaultTracker(defaultTrackerId)
        }

        config.setLogLevel(LogLevel.WARN)

        // This runs last so that the listener, default tracker and log level are all on the config
        // before the SDK starts.
        Adjust.onCreate(config)
    }

}
