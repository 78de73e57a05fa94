/*
 * Supplies fixed fonts, colors and sizes from this app's resources to CustomPaymentDetailsStyle.
 * Every member is a getter, so each read builds a new Font.Custom or CornerRadius instead of
 * reusing one.
 */
package com.dalsadex.payment

import com.checkout.frames.model.CornerRadius
import com.checkout.frames.model.Shape
import com.checkout.frames.model.font.Font
import com.photoweb.appmobile.R

class PhotowebPaymentFormStyle : PaymentFormStyle {
    override val titleCustomFont get() = Font.Custom(R.font.intelo_alt_extrabold)
    override val textCustomFont get() = Font.Custom(R.font.opensans_semibold)
    override val inputFieldBorderShape get() = Shape.RoundCorner
    /**
     * This follows cornerRadius, so input fields get CornerRadius(4) unless cornerRadius changes.
     */
    override val inputFieldCornerRadius get() = CornerRadius(cornerRadius)
    override val buttonCornerRadius get() = CornerRadius(16)
    /**
     * Buttons use the Circle shape with their own radius of 16, which does not depend on
     * cornerRadius.
     */
    override val buttonShape get() = Shape.Circle
    override val backIconSize get() = 28
    override val backgroundColor get() = 0xFFFFFFFF
    override val containerColor get() = 0xFF47C1C4
    override val disabledContainerColor get() = 0xFF969696
    override val disabledContentColor get() = 0xFFFEFEFE
    override val textColor get() = 0xFF1D1D21
    override val whiteColor get() = 0xFFFFFFFF
    override val cornerRadius get() = 4
    override val marginBottom get() = 24
    override val padding get() = 16
    override val margin get() = 10
    override val headerHeight get() = 56
}
