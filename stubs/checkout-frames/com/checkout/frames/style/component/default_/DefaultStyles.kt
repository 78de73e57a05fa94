// Stand-in for checkout.com Frames Android v4 (com.checkout:frames-android), which no registry here serves. Only the
// defaults that CustomPaymentDetailsStyle starts from; the stand-in's own light look.
package com.checkout.frames.style.component.default_

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.checkout.frames.model.Margin
import com.checkout.frames.model.Padding
import com.checkout.frames.model.font.Font
import com.checkout.frames.model.font.FontWeight
import com.checkout.frames.style.component.CardSchemeComponentStyle
import com.checkout.frames.style.component.ScreenHeaderStyle
import com.checkout.frames.style.component.base.ContainerStyle
import com.checkout.frames.style.component.base.InputComponentStyle
import com.checkout.frames.style.component.base.InputFieldStyle
import com.checkout.frames.style.component.base.TextLabelStyle
import com.checkout.frames.style.component.base.TextStyle

object DefaultLightStyle {

    fun cardSchemeComponentStyle(): CardSchemeComponentStyle = CardSchemeComponentStyle()

    fun inputComponentStyle(
        @StringRes placeholderText: Int? = null,
        margin: Margin = Margin(bottom = 8),
    ): InputComponentStyle = InputComponentStyle(
        error = DefaultTextLabelStyle.error(),
        inputFieldStyle = InputFieldStyle(placeholderTextId = placeholderText),
        margin = margin,
    )

    fun screenHeader(
        @StringRes titleStringId: Int,
        @DrawableRes backIconResId: Int,
        backIconSize: Int,
        titleWeight: FontWeight? = null,
        titleFont: Font? = null,
        titleColor: Long = 0xFF1D1D21,
    ): ScreenHeaderStyle = ScreenHeaderStyle(
        title = TextLabelStyle(
            stringResId = titleStringId,
            textStyle = TextStyle(color = titleColor, fontFamily = titleFont, fontWeight = titleWeight),
        ),
        backIconResId = backIconResId,
        backIconSize = backIconSize,
        container = ContainerStyle(background = 0xFFFFFFFF, height = 56),
    )
}

object DefaultTextLabelStyle {

    /** The error under a field; its text is set when the field is found wrong. */
    fun error(padding: Padding = Padding()): TextLabelStyle =
        TextLabelStyle(textStyle = TextStyle(color = 0xFFC62828), padding = padding)

    fun title(
        @StringRes titleStringId: Int,
        titleFont: Font? = null,
        padding: Padding = Padding(),
    ): TextLabelStyle = TextLabelStyle(
        stringResId = titleStringId,
        textStyle = TextStyle(fontFamily = titleFont),
        padding = padding,
    )
}
