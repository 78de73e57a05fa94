package com.dalsadex.util

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import com.dalsadex.Constant

public class ActionLocker: ViewModel() {
    private val locks: HashMap<Int, Long> = HashMap()

    private companion object {
        const val LOG_TAG = "ActionLocker"
    }

    public fun performStartActivityAction(): Boolean {
        return performAction(Constant.INTENT_ACTION_DEFAULT_START_ACTIVITY)
    }

    public fun performAction(id: Int): Boolean {
        val lockStartTime = locks[id]
        val now = SystemClock.elapsedRealtime()
        // Repeats of the same id within the lock time of the last accepted call are refused. Refused
        // calls do not extend the lock.
        if (lockStartTime != null && lockStartTime + Constant.INTENT_ACTION_LOCK_TIME > now) {
            Logger.warn(LOG_TAG, "Prevent same action[$id] within lock time")
            return false
        }
        locks[id] = now
        return true
    }
}
