// Stand-in for checkout.com Frames Android v4 (com.checkout:frames-android), which no registry here serves. Only the
// models that payment/PaymentFormStyle, PhotowebPaymentFormStyle and CustomPaymentDetailsStyle use. Sizes are in dp.
package com.checkout.frames.model

/** The corner radius of a RoundCorner shape. */
data class CornerRadius(val radius: Int)

data class Margin(val top: Int = 0, val bottom: Int = 0)

data class Padding(val start: Int = 0, val end: Int = 0, val top: Int = 0, val bottom: Int = 0)

/** The outline of a field or button; none means a plain rectangle. */
enum class Shape {
    RoundCorner, Circle
}
