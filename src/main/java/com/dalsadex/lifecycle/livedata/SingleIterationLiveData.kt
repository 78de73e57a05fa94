/*
 * Holds a value only briefly: each non-null value set or posted is followed by a reset message to
 * a main-thread handler, which clears the value back to null. The null clear goes through the
 * parent's postValue, so it never schedules another reset. Observers should therefore expect a
 * null after each real value.
 */
package com.dalsadex.lifecycle.livedata

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData

class SingleIterationLiveData<T> : MutableLiveData<T>() {

    /**
     * Also used as the lock for both setters, so the cancel and resend of the reset message happen
     * as one step.
     */
    private val handler = Handler(Looper.getMainLooper(), this::onHandleMessage)

    override fun setValue(value: T?) {
        synchronized(handler) {
            super.setValue(value)

            // Drops any reset still pending from an earlier value, so a burst of values schedules
            // one clear, not several.
            handler.removeMessages(MESSAGE_ID_RESET)

            if (value != null) {
                handler.sendEmptyMessage(MESSAGE_ID_RESET)
            }
        }
    }

    override fun postValue(value: T?) {
        synchronized(handler) {
            super.postValue(value)

            handler.removeMessages(MESSAGE_ID_RESET)

            if (value != null) {
                handler.sendEmptyMessage(MESSAGE_ID_RESET)
            }
        }
    }

    /**
     * Returning true marks the message as handled by this callback.
     */
    private fun onHandleMessage(msg: Message): Boolean {
        super.postValue(null)

        return true
    }

    companion object {
        private const val MESSAGE_ID_RESET = 100
    }
}
