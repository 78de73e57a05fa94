// Stand-in for the Datadog Android SDK v1 (com.datadoghq:dd-sdk-android), which no registry here serves. Only what
// DataDogInitializer calls.
package com.datadog.android

/** The Datadog site events would go to. */
enum class DatadogSite {
    US1
}
