package com.dalsadex.lifecycle.livedata

import android.os.Bundle

import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.lifecycle.data.ProtectedLoaderLiveData
import com.dalsadex.service.ProtectedAPIProvider

import javax.inject.Inject

import retrofit2.Call

/**
 * The names of the banks an iDEAL payment can be made from; one of them goes with the payment.
 */
class PaymentIDealIssuersLiveData : ProtectedLoaderLiveData<List<String>>() {

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    override fun getId(): Int = Constant.LOADER_ID_CHECKOUT_PAYMENT_IDEAL_ISSUERS

    init {
        App.inject(this)
    }

    fun load() {
        startLoader(Bundle())
    }

    override fun createRequest(args: Bundle): Call<List<String>> {
        return protectedApi.getIDealIssuers()
    }
}
