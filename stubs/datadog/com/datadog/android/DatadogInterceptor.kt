// Stand-in for the Datadog Android SDK v1 (com.datadoghq:dd-sdk-android), which no registry here serves. Only what
// AppApiFactory calls. A real OkHttp interceptor that passes every request through unchanged and sends nothing.
package com.datadog.android

import com.datadog.android.tracing.TracingInterceptor

/** The tracing interceptor that would also report each request as a RUM resource. */
class DatadogInterceptor(
    firstPartyHosts: List<String>,
    traceSamplingRate: Float
) : TracingInterceptor(firstPartyHosts, traceSamplingRate)
