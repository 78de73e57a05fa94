package com.dalsadex.fragment

import com.dalsadex.service.AddressService
import com.dalsadex.service.CheckoutService
import javax.inject.Inject

class ReorderCartFragment : BaseFragment(true) {
    @Inject lateinit var checkoutService: CheckoutService
    @Inject lateinit var addressService: AddressService
}
