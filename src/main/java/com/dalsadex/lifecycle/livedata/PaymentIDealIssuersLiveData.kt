package com.dalsadex.lifecycle.livedata

import androidx.lifecycle.MutableLiveData
import com.dalsadex.App
import com.dalsadex.service.ProtectedAPIProvider
import javax.inject.Inject

class PaymentIDealIssuersLiveData : MutableLiveData<Any>() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider

    init {
        App.inject(this)
    }
}
