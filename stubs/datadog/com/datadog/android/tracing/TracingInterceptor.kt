// Stand-in for the Datadog Android SDK v1 (com.datadoghq:dd-sdk-android), which no registry here serves. Only what
// AppApiFactory calls. A real OkHttp interceptor that passes every request through unchanged and traces nothing.
package com.datadog.android.tracing

import okhttp3.Interceptor
import okhttp3.Response

/** Would trace the requests to the first-party hosts, at the given sampling rate. */
open class TracingInterceptor(
    val tracedHosts: List<String>,
    val traceSamplingRate: Float
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
