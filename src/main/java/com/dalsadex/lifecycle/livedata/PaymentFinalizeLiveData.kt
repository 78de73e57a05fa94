package com.dalsadex.lifecycle.livedata

import androidx.lifecycle.MutableLiveData
import com.dalsadex.App
import com.dalsadex.service.ProtectedAPIProvider
import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Inject

class PaymentFinalizeLiveData : MutableLiveData<Any>() {
    @Inject lateinit var objectMapper: ObjectMapper
    @Inject lateinit var protectedApi: ProtectedAPIProvider

    init {
        App.inject(this)
    }
}
