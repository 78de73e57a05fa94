// Stand-in for checkout.com Frames Android v4 (com.checkout:frames-android), which no registry here serves. Only what
// CustomPaymentDetailsStyle reads.
package com.checkout.frames.utils.constants

import com.checkout.frames.model.Padding

object PaymentButtonConstants {
    /** The padding around the pay button's label. */
    val contentPadding = Padding(top = 16, bottom = 16)
}
