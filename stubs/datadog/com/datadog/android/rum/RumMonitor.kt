// Stand-in for the Datadog Android SDK v1 (com.datadoghq:dd-sdk-android), which no registry here serves. Only what
// DataDogInitializer calls.
package com.datadog.android.rum

/** The RUM monitor, built with the share of sessions it samples. */
class RumMonitor private constructor(val sessionSamplingRate: Float) {

    class Builder {
        private var samplingRate = 100f

        fun sampleRumSessions(samplingRate: Float): Builder {
            this.samplingRate = samplingRate
            return this
        }

        fun build(): RumMonitor = RumMonitor(samplingRate)
    }
}
