// Stand-in for checkout.com Frames Android v4 with its 3-D Secure part (com.checkout:frames-android), which no
// registry here serves. Only what AddPaymentCardActivity passes.
package com.checkout.threedsecure.model

import android.view.ViewGroup

/** A 3-D Secure check: the page to open over parent, the pages that end it, and who is told the result. */
data class ThreeDSRequest(
    val parent: ViewGroup,
    val redirectUrl: String,
    val successUrl: String,
    val failUrl: String,
    val handleThreeDSResult: (ThreeDSResult) -> Unit
)
