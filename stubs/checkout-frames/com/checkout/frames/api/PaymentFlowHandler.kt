// Stand-in for checkout.com Frames Android v4 with its 3-D Secure part (com.checkout:frames-android), which no
// registry here serves. Only what AddPaymentCardActivity implements.
package com.checkout.frames.api

import com.checkout.tokenization.model.TokenDetails

/** Told what the payment form does: the pay tap, its token or its error, and the back tap of its header. */
interface PaymentFlowHandler {
    fun onSubmit()
    fun onSuccess(tokenDetails: TokenDetails)
    fun onFailure(errorMessage: String)
    fun onBackPressed()
}
