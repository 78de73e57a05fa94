/*
 * Redeems a code with the web service and posts to redeemLiveData: LOAD, then FINISH with the
 * loyalty config it answers, or ERROR with the failure. The request is enqueued, so redeemCredits
 * returns at once and the listener posts its result with postValue.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.LoyaltyConfig
import com.dalsadex.lifecycle.livedata.SingleEventLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import javax.inject.Inject

/**
 * Turns a gift card or credit code into credits of the account; the web service answers the
 * loyalty info with them.
 */
class RedeemCreditsViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider

    val redeemLiveData = SingleEventLiveData<LoaderLiveDataResult<LoyaltyConfig>>()

    init {
        // Fills protectedApi, which must be set before redeemCredits reads it.
        App.inject(this)
    }

    fun redeemCredits(code: String) {
        // No loader id is given, and nothing stops a second call while one runs: each call
        // enqueues its own request.
        redeemLiveData.postValue(LoaderLiveDataResult.createLoadInstance())
        protectedApi.redeemCredits(code)
            .enqueue(ProtectedResponseCallback(object : GenericResponseListener<LoyaltyConfig> {
                override fun onSuccess(body: LoyaltyConfig) {
                    redeemLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = body))
                }

                override fun onFailure(exception: Exception) {
                    redeemLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = exception))
                }
            }))
    }
}
