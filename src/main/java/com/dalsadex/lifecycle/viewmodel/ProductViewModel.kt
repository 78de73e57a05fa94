package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.service.AddressService
import com.dalsadex.service.PublicAPIProvider
import javax.inject.Inject

class ProductViewModel : ViewModel() {
    @Inject lateinit var publicApi: PublicAPIProvider
    @Inject lateinit var addressService: AddressService

    init {
        App.inject(this)
    }
}
