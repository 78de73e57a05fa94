package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.ProtectedAPIProvider
import javax.inject.Inject

class CheckoutViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider
    @Inject lateinit var checkoutService: CheckoutService

    init {
        App.inject(this)
    }
}
