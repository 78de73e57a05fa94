// Stand-in for checkout.com Frames Android v4 (com.checkout:frames-android), which no registry here serves. Only what
// AddPaymentCardActivity calls. The form tokenizes on the device and sends nothing; 3-D Secure answers not
// authenticated unless a test sets ThreeDSStandIn.authenticated.
package com.checkout.frames.api

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.checkout.frames.screen.paymentform.PaymentFormConfig
import com.checkout.frames.screen.paymentform.PaymentFormScreen
import com.checkout.threedsecure.ThreeDSStandIn
import com.checkout.threedsecure.model.ThreeDSRequest
import com.checkout.threedsecure.model.ThreeDSResult

/** Shows the payment form of a config and runs its 3-D Secure checks. */
class PaymentFormMediator(private val config: PaymentFormConfig) {

    /** Makes the form the whole content of activity. */
    fun setActivityContent(activity: Activity) {
        activity.setContentView(PaymentFormScreen(activity, config).view)
    }

    /**
     * Answers on the main thread, without opening the page: not authenticated, or, when a test switched it so,
     * authenticated with the session id of the redirect URL (its cko-session-id parameter, else its last segment).
     */
    fun handleThreeDS(request: ThreeDSRequest) {
        val result = if (ThreeDSStandIn.authenticated) {
            val url = Uri.parse(request.redirectUrl)
            ThreeDSResult.Success(url.getQueryParameter("cko-session-id") ?: url.lastPathSegment ?: request.redirectUrl)
        } else {
            ThreeDSResult.Failure
        }
        Handler(Looper.getMainLooper()).post { request.handleThreeDSResult(result) }
    }
}
