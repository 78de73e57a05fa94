// Stand-in for checkout.com Frames Android v4 (com.checkout:frames-android), which no registry here serves. Only the
// styles CustomPaymentDetailsStyle builds. Colours are ARGB Longs, sizes dp; a null shape or font is the plain one.
package com.checkout.frames.style.component.base

import androidx.annotation.StringRes
import com.checkout.frames.model.CornerRadius
import com.checkout.frames.model.Margin
import com.checkout.frames.model.Padding
import com.checkout.frames.model.Shape
import com.checkout.frames.model.font.Font
import com.checkout.frames.model.font.FontStyle
import com.checkout.frames.model.font.FontWeight

data class TextStyle(
    val color: Long = 0xFF1D1D21,
    val fontFamily: Font? = null,
    val fontStyle: FontStyle? = null,
    val fontWeight: FontWeight? = null,
)

/** A text of the form: its string, unless it is set as the form runs (an error), its look and its padding. */
data class TextLabelStyle(
    @StringRes val stringResId: Int? = null,
    val textStyle: TextStyle = TextStyle(),
    val padding: Padding = Padding(),
)

data class ContainerStyle(
    val background: Long = 0x00000000,
    val shape: Shape? = null,
    val cornerRadius: CornerRadius? = null,
    val padding: Padding = Padding(),
    val height: Int? = null,
)

data class ButtonStyle(
    val background: Long,
    val backgroundDisabled: Long,
    val contentColor: Long,
    val contentColorDisabled: Long,
    val shape: Shape? = null,
    val cornerRadius: CornerRadius? = null,
    val padding: Padding = Padding(),
    val label: TextLabelStyle,
)

/** How a field shows that it has the focus or an error. */
sealed class InputFieldIndicatorStyle {
    data class Border(
        val borderWidthFocused: Int = 2,
        val borderWidthError: Int = 2,
    ) : InputFieldIndicatorStyle()
}

/** The field itself: its placeholder, its box and its indicator. */
data class InputFieldStyle(
    @StringRes val placeholderTextId: Int? = null,
    val placeholderStyle: TextStyle = TextStyle(color = 0xFF969696),
    val inputFieldShape: ContainerStyle = ContainerStyle(background = 0xFFFFFFFF),
    val indicator: InputFieldIndicatorStyle = InputFieldIndicatorStyle.Border(),
)

/** A field with its title above and its error below. */
data class InputComponentStyle(
    val title: TextLabelStyle? = null,
    val error: TextLabelStyle = TextLabelStyle(),
    val inputFieldStyle: InputFieldStyle = InputFieldStyle(),
    val margin: Margin = Margin(),
)
