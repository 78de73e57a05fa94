package com.dalsadex.event

/**
 * Tells that Instagram refused the stored token. Posted as a Runnable to a main-thread handler,
 * it then posts itself on the EventBus, so subscribers receive it on the main thread.
 */
class InstagramAuthErrorEvent(val error: Exception) : Runnable {
    override fun run() {
        EventBus.post(this)
    }
}
