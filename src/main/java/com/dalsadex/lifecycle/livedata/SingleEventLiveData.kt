package com.dalsadex.lifecycle.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers each value once: to the first active observer that gets it after it was set. An
 * observer that subscribes later, e.g. after a configuration change, does not receive it again.
 * Unlike SingleIterationLiveData, the value is never reset to null, so observers never see null.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

    private val isPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (isPending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        isPending.set(true)
        super.setValue(value)
    }
}
