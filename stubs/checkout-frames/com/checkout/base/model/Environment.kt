// Stand-in for checkout.com Frames Android v4 with its 3-D Secure part (com.checkout:frames-android), which no
// registry here serves. Only what AddPaymentCardActivity uses.
package com.checkout.base.model

/** The checkout.com environment a public key belongs to. */
enum class Environment {
    SANDBOX, PRODUCTION
}
