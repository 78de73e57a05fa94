// Stand-in for the Datadog Android SDK v1 (com.datadoghq:dd-sdk-android), which no registry here serves. Only what
// DataDogInitializer calls.
package com.datadog.android.rum

/** Holds the one RUM monitor of the process. */
object GlobalRum {

    private var monitor: RumMonitor? = null

    /** Registers monitor unless one is registered already; true when it was registered. */
    @JvmStatic
    @Synchronized
    fun registerIfAbsent(monitor: RumMonitor): Boolean {
        if (this.monitor != null) {
            return false
        }
        this.monitor = monitor
        return true
    }
}
