// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves. Only the
// constants CheckoutPaymentFragment reads.
package com.google.android.gms.wallet

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
    const val ENVIRONMENT_TEST = 3
}
