/*
 * Defines the payment method uids and the base type that payment methods extend, identified by uid
 * and optionally marked as country-specific.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.api.local.PaymentPrepareResult

const val PAYMENT_UID_PAYPAL = "PayPal"
const val PAYMENT_UID_IDEAL = "iDeal"
const val PAYMENT_UID_SOFORT = "Sofort"
const val PAYMENT_UID_GIROPAY = "Giropay"
const val PAYMENT_UID_BANCONTACT = "Bancontact"
const val PAYMENT_UID_GOOGLEPAY = "Google Pay"

abstract class PaymentInterface(
    val uid: String,
    val isCountrySpecific: Boolean = false
) {
    /**
     * Both start as null and can be reassigned during a payment.
     */
    var paymentSessionId: String? = null
    var prepareResult: PaymentPrepareResult? = null
}
