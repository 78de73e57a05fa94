/*
 * Fetches warm zones on a new background thread and publishes the outcome as a
 * LoaderLiveDataResult tagged with the home warm-zone loader id. The `loading` flag is set when a
 * Loader is created and cleared just before its result is posted. A load requested while one is
 * running is dropped, not queued. `publicApi` is filled by `App.inject` during construction, so it
 * must be set before `load` runs.
 */
package com.dalsadex.lifecycle.livedata

import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.WarmZone
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.loader.BaseAPILoader
import com.dalsadex.service.PublicAPIProvider

class WarmZonesLiveData : InstantLiveData<LoaderLiveDataResult<List<WarmZone>>>() {

    private var loading = false

    lateinit var publicApi: PublicAPIProvider

    fun getId(): Int {
        return Constant.LOADER_ID_HOME_LOAD_WARMZONE
    }

    init {
        App.inject(this)
    }

    /**
     * Synchronized so that the flag check and the Loader's constructor, which sets the flag,
     * cannot interleave between two callers.
     */
    @Synchronized
    fun load(
        language: String,
        currency: String,
        clientType: String
    ) {
        if (loading) {
            return
        }

        Thread(Loader(language, currency, clientType)).start()
    }

    /**
     * Inner, so it can read `publicApi`, change the outer `loading` flag and call the outer
     * `postValue`.
     */
    private inner class Loader constructor(
        private val language: String,
        private val currency: String,
        private val clientType: String
    ) : Runnable {

        init {
            loading = true
        }

        override fun run() {
            try {
                val list = BaseAPILoader.executeRequest(
                    publicApi.getWarmZones(
                        language = language,
                        currency = currency,
                        backOfficeVersion = "android",
                        clientType = clientType
                    )
                )
                onResult(
                    result = LoaderLiveDataResult.createFinishInstance(
                        id = getId(),
                        data = list
                    )
                )
            } catch (e: Exception) {
                onResult(
                    result = LoaderLiveDataResult.createErrorInstance(
                        id = getId(),
                        error = e
                    )
                )
            }
        }

        /**
         * The flag is cleared before posting, so a load started from an observer of this result is
         * not dropped.
         */
        private fun onResult(result: LoaderLiveDataResult<List<WarmZone>>) {
            loading = false

            // `postValue` rather than `setValue`, because this runs on the loader thread.
            postValue(result)
        }
    }
}
