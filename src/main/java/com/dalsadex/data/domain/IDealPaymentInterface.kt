package com.dalsadex.data.domain

/**
 * Country-specific like the other bank methods; the payment goes with the bank the user chose.
 */
class IDealPaymentInterface : ExternalProviderPaymentInterface(PAYMENT_UID_IDEAL, true) {

    /**
     * The bank chosen among the iDEAL issuers, null until one is.
     */
    var issuer: String? = null
}
