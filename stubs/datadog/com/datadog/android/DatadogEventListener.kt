// Stand-in for the Datadog Android SDK v1 (com.datadoghq:dd-sdk-android), which no registry here serves. Only what
// AppApiFactory calls. A real OkHttp event listener that leaves every call as it is and reports nothing.
package com.datadog.android

import okhttp3.Call
import okhttp3.EventListener

/** Would time the phases of one call. */
class DatadogEventListener internal constructor(val call: Call) : EventListener() {

    /** Gives each call its own listener. */
    class Factory : EventListener.Factory {
        override fun create(call: Call): EventListener = DatadogEventListener(call)
    }
}
