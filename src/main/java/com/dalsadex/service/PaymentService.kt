package com.dalsadex.service

import com.dalsadex.data.domain.PaymentSession

/**
 * Holds the payment being made. While its phase is PREPARE or FINALIZE, the upload service keeps
 * the upload of its order open.
 */
object PaymentService {

    /**
     * The current payment session, null when no payment was started. The payment screens set it and
     * clear it once the payment has ended.
     */
    @Volatile
    var paymentSession: PaymentSession? = null
}
