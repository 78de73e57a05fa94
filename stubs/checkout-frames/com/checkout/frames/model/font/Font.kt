// Stand-in for checkout.com Frames Android v4 (com.checkout:frames-android), which no registry here serves. Only the
// font models that payment/PaymentFormStyle, PhotowebPaymentFormStyle and CustomPaymentDetailsStyle use.
package com.checkout.frames.model.font

import androidx.annotation.FontRes

/** A font of the app's resources. */
sealed class Font {
    data class Custom(@FontRes val fontResId: Int) : Font()
}

enum class FontStyle {
    Normal
}

enum class FontWeight {
    Bold
}
