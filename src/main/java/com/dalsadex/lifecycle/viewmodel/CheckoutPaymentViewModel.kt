package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.service.AddressService
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.HereAPIProvider
import com.dalsadex.service.ProtectedAPIProvider
import javax.inject.Inject

class CheckoutPaymentViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider
    @Inject lateinit var hereApi: HereAPIProvider
    @Inject lateinit var addressService: AddressService
    @Inject lateinit var checkoutService: CheckoutService

    init {
        App.inject(this)
    }
}
