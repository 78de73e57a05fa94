package com.dalsadex.util

import android.os.SystemClock
import androidx.lifecycle.ViewModel

public class ActionLocker: ViewModel() {
    private val locks: HashMap<Int, Long> = HashMap()

    private companion object {
        const val LOG_TAG = "ActionLocker"
    }

    public fun performStartActivityAction(): Boolean {
        return performAction(1)
    }

    public fun performAction(id: Int): Boolean {
        val lockStartTime = locks[id]
        val now = SystemClock.elapsedRealtime()
        // Repeats of the same id within 2000 ms of the last accepted call are refused. Refused
        // calls do not extend the lock.
        if (lockStartTime != null && lockStartTime + 2000 > now) {
            Logger.warn(LOG_TAG, "Prevent same action[$id] within lock time")
            return false
        }
        locks[id] = now
        return true
    }
}
