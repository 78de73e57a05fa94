/*
 * A MutableLiveData that stores the latest value at once, even when it is posted, so getValue
 * returns it before main-thread delivery.
 */
package com.dalsadex.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class InstantLiveData<RESULT> : MutableLiveData<RESULT>() {

    private var cachedValue: RESULT? = null

    override fun setValue(value: RESULT?) {
        cachedValue = value
        super.setValue(value)
    }

    override fun postValue(value: RESULT?) {
        cachedValue = value
        super.postValue(value)
    }

    override fun getValue(): RESULT? {
        return cachedValue
    }

    fun observeAndCallback(owner: LifecycleOwner, observer: Observer<in RESULT>) {
        super.observe(owner, observer)
        // This hands over the cached value immediately, even when it is null, and LiveData's own
        // dispatch may then deliver it again.
        observer.onChanged(cachedValue)
    }
}
