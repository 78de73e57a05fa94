/*
 * Process-wide wrapper around one shared Guava EventBus.
 */
package com.dalsadex.event

object EventBus {

    private val instance = com.google.common.eventbus.EventBus()

    @JvmStatic
    fun post(event: Any) {
        instance.post(event)
    }

    fun register(receiver: Any?) {
        instance.register(receiver)
    }

    fun unregister(receiver: Any?) {
        try {
            // Guava throws IllegalArgumentException for a receiver that is not registered, so this
            // exception is swallowed and repeated calls do not fail.
            instance.unregister(receiver)
        }catch (ex: IllegalArgumentException) {
            // nothing to do
        }

    }
}
