// Stand-in for checkout.com Frames Android v4 (com.checkout:frames-android), which no registry here serves. Only the
// component styles that CustomPaymentDetailsStyle builds.
package com.checkout.frames.style.component

import androidx.annotation.DrawableRes
import com.checkout.frames.style.component.base.ButtonStyle
import com.checkout.frames.style.component.base.ContainerStyle
import com.checkout.frames.style.component.base.InputComponentStyle
import com.checkout.frames.style.component.base.TextLabelStyle
import com.checkout.frames.style.component.base.TextStyle

data class CardNumberComponentStyle(val inputStyle: InputComponentStyle)

data class ExpiryDateComponentStyle(val inputStyle: InputComponentStyle)

data class CvvComponentStyle(val inputStyle: InputComponentStyle)

data class PayButtonComponentStyle(val button: ButtonStyle)

/** The line that names the accepted card schemes. */
data class CardSchemeComponentStyle(val textStyle: TextStyle = TextStyle())

/** The bar above the form: its title, its back button and its box. */
data class ScreenHeaderStyle(
    val title: TextLabelStyle,
    @DrawableRes val backIconResId: Int,
    val backIconSize: Int,
    val container: ContainerStyle = ContainerStyle(),
)
