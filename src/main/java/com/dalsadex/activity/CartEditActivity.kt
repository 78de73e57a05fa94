package com.dalsadex.activity

import com.dalsadex.service.CheckoutService
import javax.inject.Inject

class CartEditActivity : BaseActivity(true) {
    @Inject lateinit var checkoutService: CheckoutService
}
