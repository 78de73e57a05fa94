// Stand-in for checkout.com Frames Android v4 (com.checkout:frames-android), which no registry here serves. Only what
// AddPaymentCardActivity passes.
package com.checkout.frames.screen.paymentform

import android.content.Context
import com.checkout.base.model.CardScheme
import com.checkout.base.model.Environment
import com.checkout.frames.api.PaymentFlowHandler
import com.checkout.frames.style.screen.PaymentFormStyle

/** What the payment form needs: the merchant's public key, its look, who is told its result. Empty: every scheme. */
data class PaymentFormConfig(
    val publicKey: String,
    val context: Context,
    val environment: Environment,
    val style: PaymentFormStyle,
    val paymentFlowHandler: PaymentFlowHandler,
    val acceptedCardSchemes: List<CardScheme> = emptyList(),
)
