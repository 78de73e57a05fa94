package com.dalsadex.activity

import com.dalsadex.service.AddressService
import javax.inject.Inject

class SelectAddressActivity : BaseActivity(true) {
    @Inject lateinit var addressService: AddressService
}
