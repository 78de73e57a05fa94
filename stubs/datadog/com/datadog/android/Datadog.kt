// Stand-in for the Datadog Android SDK v1 (com.datadoghq:dd-sdk-android), which no registry here serves. Only what
// DataDogInitializer calls. It keeps what it is given in memory and sends nothing.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

/** The SDK entry point: holds the credentials, configuration and consent it was initialized with. */
object Datadog {

    private var credentials: Credentials? = null
    private var configuration: Configuration? = null
    private var trackingConsent: TrackingConsent? = null

    @JvmStatic
    @Synchronized
    fun initialize(
        context: Context,
        credentials: Credentials,
        configuration: Configuration,
        trackingConsent: TrackingConsent
    ) {
        this.credentials = credentials
        this.configuration = configuration
        this.trackingConsent = trackingConsent
    }
}
