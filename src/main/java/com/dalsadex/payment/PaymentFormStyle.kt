/*
 * Colors are Long values handed directly to Frames color fields. Sizes and spacing are plain Ints
 * used as Frames dimensions, while fonts, shapes and corner radii use Frames model types.
 */
package com.dalsadex.payment

import com.checkout.frames.model.CornerRadius
import com.checkout.frames.model.Shape
import com.checkout.frames.model.font.Font

/**
 * Interface that defines styling constants for the Frames payment form.
 */
interface PaymentFormStyle {
    val titleCustomFont: Font.Custom
    val textCustomFont: Font.Custom
    val inputFieldBorderShape: Shape
    val inputFieldCornerRadius: CornerRadius
    val buttonCornerRadius: CornerRadius
    val buttonShape: Shape
    val backIconSize: Int
    val backgroundColor: Long
    val containerColor: Long
    val disabledContainerColor: Long
    val disabledContentColor: Long
    val textColor: Long
    val whiteColor: Long
    /**
     * This is a raw number; PhotowebPaymentFormStyle derives inputFieldCornerRadius from it.
     */
    val cornerRadius: Int
    val marginBottom: Int
    val padding: Int
    val margin: Int
    val headerHeight: Int
}
