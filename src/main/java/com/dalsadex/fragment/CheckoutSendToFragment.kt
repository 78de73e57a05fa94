package com.dalsadex.fragment

import com.dalsadex.service.CheckoutService
import javax.inject.Inject

class CheckoutSendToFragment : BaseFragment(true) {
    @Inject lateinit var checkoutService: CheckoutService
}
