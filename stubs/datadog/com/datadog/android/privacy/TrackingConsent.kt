// Stand-in for the Datadog Android SDK v1 (com.datadoghq:dd-sdk-android), which no registry here serves. Only what
// DataDogInitializer calls.
package com.datadog.android.privacy

/** Whether the user agreed to be tracked. */
enum class TrackingConsent {
    GRANTED
}
