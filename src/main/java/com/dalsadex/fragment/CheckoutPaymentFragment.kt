package com.dalsadex.fragment

import com.dalsadex.service.CheckoutService
import com.dalsadex.service.UploadService
import javax.inject.Inject

class CheckoutPaymentFragment : BaseFragment(true) {
    @Inject lateinit var checkoutService: CheckoutService
    @Inject lateinit var uploadService: UploadService
}
