/*
 * Holds an AddressService, which App.inject sets while the view model is being constructed.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.service.AddressService
import javax.inject.Inject

class EditAddressViewModel : ViewModel() {
    @Inject lateinit var addressService: AddressService

    init {
        App.inject(this)
    }
}
