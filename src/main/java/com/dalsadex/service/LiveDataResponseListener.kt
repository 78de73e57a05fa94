/*
 * Adapts GenericResponseListener callbacks to LiveData by posting a LiveDataResult tagged with
 * loaderId and arguments, so observers can tell which request ended.
 */
package com.dalsadex.service

import android.os.Bundle
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LiveDataResult

open class LiveDataResponseListener<T>(
        protected val liveData: InstantLiveData<LiveDataResult>,
        protected val loaderId: Int = 0,
        protected val arguments: Bundle? = null) : GenericResponseListener<T> {

    /**
     * The body is discarded, so only completion is signalled. Subclasses may override this.
     */
    override fun onSuccess(body: T) {
        liveData.postValue(LiveDataResult.createFinishInstance(loaderId, arguments))
    }

    override fun onFailure(exception: Exception) {
        liveData.postValue(LiveDataResult.createErrorInstance(loaderId, arguments, exception))
    }
}
