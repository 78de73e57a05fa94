// Stand-in for checkout.com Frames Android v4 (com.checkout:frames-android), which no registry here serves. Only the
// screen styles that AddPaymentCardActivity and CustomPaymentDetailsStyle build.
package com.checkout.frames.style.screen

import com.checkout.frames.style.component.CardNumberComponentStyle
import com.checkout.frames.style.component.CardSchemeComponentStyle
import com.checkout.frames.style.component.CvvComponentStyle
import com.checkout.frames.style.component.ExpiryDateComponentStyle
import com.checkout.frames.style.component.PayButtonComponentStyle
import com.checkout.frames.style.component.ScreenHeaderStyle
import com.checkout.frames.style.component.base.ContainerStyle

/**
 * The card details screen, top to bottom. The stand-in form asks for no billing address, so addressSummary can only
 * be null.
 */
data class PaymentDetailsStyle(
    val header: ScreenHeaderStyle,
    val cardScheme: CardSchemeComponentStyle?,
    val cardNumber: CardNumberComponentStyle,
    val expiryDate: ExpiryDateComponentStyle,
    val cvv: CvvComponentStyle,
    val addressSummary: Nothing? = null,
    val payButton: PayButtonComponentStyle,
    val body: ContainerStyle = ContainerStyle(),
)

/** The style of the whole payment form. */
data class PaymentFormStyle(val paymentDetailsStyle: PaymentDetailsStyle)
