/*
 * Copies loader results from a source LiveData into a target MutableLiveData, optionally
 * converting each one, and detaches once a non-null result leaves LOAD. The observeTo method is
 * the only way to build an instance, and it registers that instance with observeForever. As a
 * result it needs no lifecycle owner and stays attached until a finished or failed result arrives.
 * When a converter is given, the converted value decides both detachment and what the target
 * receives.
 */
package com.dalsadex.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalsadex.lifecycle.result.LoaderLiveDataResult

class TransientLoaderStateObserver<T> private constructor(
        private val sourceLiveData: LiveData<LoaderLiveDataResult<T>>,
        private val targetLiveData: MutableLiveData<LoaderLiveDataResult<T>>,
        private val converter: ((LoaderLiveDataResult<T>?) -> LoaderLiveDataResult<T>?)?
) : Observer<LoaderLiveDataResult<T>> {

    companion object {
        fun <T> observeTo(
                sourceLiveData: LiveData<LoaderLiveDataResult<T>>,
                targetLiveData: MutableLiveData<LoaderLiveDataResult<T>>,
                converter: ((LoaderLiveDataResult<T>?) -> LoaderLiveDataResult<T>?)? = null): TransientLoaderStateObserver<T> {

            return TransientLoaderStateObserver(
                    sourceLiveData = sourceLiveData,
                    targetLiveData = targetLiveData,
                    converter = converter
            ).also {
                sourceLiveData.observeForever(it)
            }
        }
    }

    override fun onChanged(result: LoaderLiveDataResult<T>?) {
        val newValue = if (converter != null) converter.invoke(result) else result
        // Stop observing the source once loading has ended
        if (newValue != null && newValue.state != LiveDataState.LOAD) {
            sourceLiveData.removeObserver(this@TransientLoaderStateObserver)
        }
        // The target is set after removal, so the final FINISH or ERROR value still reaches it. A
        // null value is forwarded too, and observation continues.
        targetLiveData.value = newValue
    }
}
