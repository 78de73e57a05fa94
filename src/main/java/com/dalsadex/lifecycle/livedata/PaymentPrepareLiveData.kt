/*
 * preparePayment posts LOAD, then sends the order id and payment data through protectedApi. It
 * posts FINISH with the service's PaymentPrepareResult, or ERROR with the exception. Each result
 * carries the checkout payment prepare loader id.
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

import javax.inject.Inject

/**
 * Starts paying an order. The result tells where the payment goes on (redirectUrl), or, for a
 * payment that needs no page, whether it was approved.
 */
class PaymentPrepareLiveData : InstantLiveData<LoaderLiveDataResult<PaymentPrepareResult>>() {

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    /**
     * The id differs from the finalize loader's, so observers can tell prepare results from
     * finalize results.
     */
    fun getId(): Int = Constant.LOADER_ID_CHECKOUT_PAYMENT_PREPARE

    init {
        App.inject(this)
    }

    fun preparePayment(orderId: String, data: PaymentData) {
        // postValue works from any thread, so both the caller and the callbacks use it.
        postValue(LoaderLiveDataResult.createLoadInstance(id = getId()))

        protectedApi.preparePayment(orderId, data)
            .enqueue(ProtectedResponseCallback(object : GenericResponseListener<PaymentPrepareResult> {
                override fun onSuccess(body: PaymentPrepareResult) {
                    // The body goes to observers as the service sent it.
                    postValue(LoaderLiveDataResult.createFinishInstance(id = getId(), data = body))
                }

                override fun onFailure(exception: Exception) {
                    postValue(LoaderLiveDataResult.createErrorInstance(id = getId(), error = exception))
                }
            }))
    }
}
