// Stand-in for checkout.com Frames Android v4 with its 3-D Secure part (com.checkout:frames-android), which no
// registry here serves. Only the results AddPaymentCardActivity tells apart.
package com.checkout.threedsecure.model

/** How a 3-D Secure check ended. */
sealed class ThreeDSResult {
    /** Authenticated; token is the session id of the check. */
    data class Success(val token: String) : ThreeDSResult()

    /** Not authenticated. */
    object Failure : ThreeDSResult()

    /** The check could not be run. */
    data class Error(val error: String) : ThreeDSResult()
}
