// Stand-in for the Datadog Android SDK v1 (com.datadoghq:dd-sdk-android), which no registry here serves. Only what
// DataDogInitializer calls.
package com.datadog.android.rum.tracking

/** Tracks each activity as a RUM view, with or without its intent extras. */
class ActivityViewTrackingStrategy(val trackExtras: Boolean)
