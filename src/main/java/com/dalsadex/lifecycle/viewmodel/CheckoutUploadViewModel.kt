/*
 * Holds a CheckoutService and an UploadService, both set by App.inject while the view model is
 * being constructed.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.UploadService
import javax.inject.Inject

class CheckoutUploadViewModel : ViewModel() {
    @Inject lateinit var checkoutService: CheckoutService
    @Inject lateinit var uploadService: UploadService

    init {
        App.inject(this)
    }
}
