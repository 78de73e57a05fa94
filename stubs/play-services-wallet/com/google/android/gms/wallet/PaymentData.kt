// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves. Only what
// CheckoutPaymentFragment reads.
package com.google.android.gms.wallet

/** What the payment sheet answered, as the JSON of the Google Pay API (paymentMethodData.tokenizationData.token). */
class PaymentData internal constructor(private val json: String) {

    fun toJson(): String = json
}
