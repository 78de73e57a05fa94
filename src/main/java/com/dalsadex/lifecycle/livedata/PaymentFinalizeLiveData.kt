/*
 * Each finalizePayment call posts a LOAD result, sends the order id and payment data through
 * protectedApi, and posts either FINISH with the service's PaymentPrepareResult or ERROR with the
 * exception. Every result carries the checkout payment complete loader id.
 */
package com.dalsadex.lifecycle.livedata

import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.PaymentPrepareResult
import com.dalsadex.data.api.remote.PaymentData
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.fasterxml.jackson.databind.ObjectMapper

import javax.inject.Inject

/**
 * Ends the payment that PaymentPrepareLiveData started; approved in the result tells whether the
 * order was paid and placed.
 */
class PaymentFinalizeLiveData : InstantLiveData<LoaderLiveDataResult<PaymentPrepareResult>>() {

    @Inject
    lateinit var objectMapper: ObjectMapper

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    /**
     * Observers tell this result apart from other loader results by this id.
     */
    fun getId(): Int = Constant.LOADER_ID_CHECKOUT_PAYMENT_COMPLETE

    init {
        // The lateinit properties are filled at construction; reading them before injection would
        // throw.
        App.inject(this)
    }

    fun finalizePayment(orderId: String, data: PaymentData) {
        // LOAD is posted before the request is enqueued. If FINISH is posted before the main
        // thread delivers LOAD, LiveData sends observers only FINISH.
        postValue(LoaderLiveDataResult.createLoadInstance(id = getId()))

        protectedApi.finalizePayment(orderId, data)
            .enqueue(ProtectedResponseCallback(object : GenericResponseListener<PaymentPrepareResult> {
                override fun onSuccess(body: PaymentPrepareResult) {
                    postValue(LoaderLiveDataResult.createFinishInstance(id = getId(), data = body))
                }

                override fun onFailure(exception: Exception) {
                    // The exception goes to observers unchanged. No data accompanies it.
                    postValue(LoaderLiveDataResult.createErrorInstance(id = getId(), error = exception))
                }
            }))
    }
}
