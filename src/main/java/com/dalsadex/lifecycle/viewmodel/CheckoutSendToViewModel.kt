/*
 * Holds a CheckoutService, which App.inject sets while the view model is being constructed.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.service.CheckoutService
import javax.inject.Inject

class CheckoutSendToViewModel : ViewModel() {
    @Inject lateinit var checkoutService: CheckoutService

    init {
        App.inject(this)
    }
}
