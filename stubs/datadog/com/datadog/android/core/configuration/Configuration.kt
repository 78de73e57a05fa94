// Stand-in for the Datadog Android SDK v1 (com.datadoghq:dd-sdk-android), which no registry here serves. Only what
// DataDogInitializer calls.
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite
import com.datadog.android.rum.tracking.ActivityViewTrackingStrategy

/** Which features are on, how views are tracked and which site is used. */
class Configuration private constructor(
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val viewTrackingStrategy: ActivityViewTrackingStrategy?,
    val site: DatadogSite
) {

    class Builder(
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean
    ) {
        private var viewTrackingStrategy: ActivityViewTrackingStrategy? = null
        private var site = DatadogSite.US1

        fun useViewTrackingStrategy(strategy: ActivityViewTrackingStrategy): Builder {
            viewTrackingStrategy = strategy
            return this
        }

        fun useSite(site: DatadogSite): Builder {
            this.site = site
            return this
        }

        fun build(): Configuration = Configuration(
            logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled, viewTrackingStrategy, site
        )
    }
}
