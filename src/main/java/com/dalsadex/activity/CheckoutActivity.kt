package com.dalsadex.activity

import com.dalsadex.service.CheckoutService
import com.dalsadex.service.UploadService
import javax.inject.Inject

class CheckoutActivity : BaseActivity(true) {
    @Inject lateinit var checkoutService: CheckoutService
    @Inject lateinit var uploadService: UploadService
}
