// Stand-in for checkout.com Frames Android v4 with its 3-D Secure part (com.checkout:frames-android), which no
// registry here serves. Only what AddPaymentCardActivity reads.
package com.checkout.tokenization.model

/** The token the form made of the card; the card's number never leaves the form. */
data class TokenDetails(val token: String)
