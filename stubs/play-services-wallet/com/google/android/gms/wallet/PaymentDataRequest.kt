// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves. Only what
// CheckoutPaymentFragment calls.
package com.google.android.gms.wallet

/** A request of the Google Pay API, as its JSON. */
class PaymentDataRequest private constructor(private val json: String) {

    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentDataRequest = PaymentDataRequest(json)
    }
}
