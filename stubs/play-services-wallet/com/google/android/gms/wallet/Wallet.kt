// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves. Only what
// CheckoutPaymentFragment calls. Its payment sheet answers at once with a token made on the device; it pays nothing.
package com.google.android.gms.wallet

import android.app.Activity

object Wallet {

    /** The environment of the payments, WalletConstants.ENVIRONMENT_TEST or ENVIRONMENT_PRODUCTION. */
    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION

            fun setEnvironment(environment: Int): Builder = apply { this.environment = environment }

            fun build(): WalletOptions = WalletOptions(environment)
        }
    }

    fun getPaymentsClient(activity: Activity, options: WalletOptions): PaymentsClient = PaymentsClient(options.environment)
}
