/*
 * Assembles a Frames PaymentDetailsStyle by starting from the library's DefaultLightStyle
 * components and overriding fonts, colors, shapes and spacing with values read from the injected
 * PaymentFormStyle. providePaymentDetailsStyle is the entry point. It calls the private builders
 * for the header, the three card input fields and the pay button, and sets the body container
 * itself. The three input builders follow one pattern: take a default input component, then
 * replace its title, error label, placeholder font, field container and border indicator through
 * shared helpers. A change to those helpers therefore affects card number, expiry date and CVV
 * alike. Each call builds new style objects, and nothing is cached.
 */
package com.dalsadex.payment

import androidx.annotation.StringRes
import com.checkout.frames.model.CornerRadius
import com.checkout.frames.model.Margin
import com.checkout.frames.model.Padding
import com.checkout.frames.model.font.Font
import com.checkout.frames.model.font.FontStyle
import com.checkout.frames.model.font.FontWeight
import com.checkout.frames.style.component.CardNumberComponentStyle
import com.checkout.frames.style.component.CvvComponentStyle
import com.checkout.frames.style.component.ExpiryDateComponentStyle
import com.checkout.frames.style.component.PayButtonComponentStyle
import com.checkout.frames.style.component.ScreenHeaderStyle
import com.checkout.frames.style.component.base.ButtonStyle
import com.checkout.frames.style.component.base.ContainerStyle
import com.checkout.frames.style.component.base.InputFieldIndicatorStyle
import com.checkout.frames.style.component.base.TextLabelStyle
import com.checkout.frames.style.component.base.TextStyle
import com.checkout.frames.style.component.default_.DefaultLightStyle
import com.checkout.frames.style.component.default_.DefaultTextLabelStyle
import com.checkout.frames.style.screen.PaymentDetailsStyle
import com.checkout.frames.utils.constants.PaymentButtonConstants
import com.dalsadex.ui.R

/**
 * Builds the Frames payment details screen style from PaymentFormStyle parameters.
 */
class CustomPaymentDetailsStyle(private val paymentFormStyle: PaymentFormStyle) {

    /**
     * The address summary is left out by passing null, and the card scheme row keeps the Frames
     * default unchanged. The body uses the form's background color, with the same padding on its
     * start and end sides.
     */
    fun providePaymentDetailsStyle(): PaymentDetailsStyle =
        PaymentDetailsStyle(
            header = provideHeaderStyle(),
            cardScheme = DefaultLightStyle.cardSchemeComponentStyle(),
            cardNumber = provideCardNumberStyle(),
            expiryDate = provideExpiryDateStyle(),
            cvv = provideCVVStyle(),
            addressSummary = null,
            payButton = providePayButtonStyle(),
            body = ContainerStyle(
                background = paymentFormStyle.backgroundColor,
                padding = Padding(
                    start = paymentFormStyle.padding,
                    end = paymentFormStyle.padding,
                ),
            ),
        )

    /**
     * The pay button is labelled with R.string.add_card in the bold title font and keeps the
     * Frames content padding. It uses containerColor and whiteColor as its normal colors and the
     * disabled pair as its disabled colors.
     */
    private fun providePayButtonStyle() = PayButtonComponentStyle(
        button = ButtonStyle(
            background = paymentFormStyle.containerColor,
            backgroundDisabled = paymentFormStyle.disabledContainerColor,
            contentColor = paymentFormStyle.whiteColor,
            contentColorDisabled = paymentFormStyle.disabledContentColor,
            shape = paymentFormStyle.buttonShape,
            cornerRadius = paymentFormStyle.buttonCornerRadius,
            padding = PaymentButtonConstants.contentPadding,
            label = TextLabelStyle(
                stringResId = R.string.add_card,
                textStyle = TextStyle(
                    fontFamily = paymentFormStyle.titleCustomFont,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Bold,
                ),
            ),
        ),
    )

    /**
     * The card number field keeps the default placeholder and margin, unlike the other two fields.
     * It only swaps in the custom title, error, placeholder font, white field container and border
     * indicator.
     */
    private fun provideCardNumberStyle(): CardNumberComponentStyle {
        val default = DefaultLightStyle.inputComponentStyle()
        return CardNumberComponentStyle(
            default.copy(
                title = provideTitleMessageStyle(
                    titleStringId = R.string.cko_card_number_title,
                    titleFont = paymentFormStyle.textCustomFont,
                ),
                error = provideErrorMessageStyle(),
                inputFieldStyle = default.inputFieldStyle.copy(
                    placeholderStyle = default.inputFieldStyle.placeholderStyle.copy(
                        fontFamily = paymentFormStyle.textCustomFont,
                    ),
                    inputFieldShape = provideContainerStyle(
                        cornerRadius = paymentFormStyle.inputFieldCornerRadius,
                    ),
                    indicator = provideIndicatorStyle(),
                ),
            ),
        )
    }

    /**
     * The expiry date field gets its own placeholder text and a top margin of 8. The rest of its
     * overrides match provideCardNumberStyle.
     */
    private fun provideExpiryDateStyle(): ExpiryDateComponentStyle {
        val default = DefaultLightStyle.inputComponentStyle(
            placeholderText = R.string.cko_expiry_date_component_placeholder,
            margin = Margin(top = 8),
        )
        return ExpiryDateComponentStyle(
            default.copy(
                title = provideTitleMessageStyle(
                    titleStringId = R.string.cko_expiry_date_component_title,
                    titleFont = paymentFormStyle.textCustomFont,
                ),
                error = provideErrorMessageStyle(),
                inputFieldStyle = default.inputFieldStyle.copy(
                    placeholderStyle = default.inputFieldStyle.placeholderStyle.copy(
                        fontFamily = paymentFormStyle.textCustomFont,
                    ),
                    inputFieldShape = provideContainerStyle(
                        cornerRadius = paymentFormStyle.inputFieldCornerRadius,
                    ),
                    indicator = provideIndicatorStyle(),
                ),
            ),
        )
    }

    /**
     * The CVV field uses its subtitle string as the placeholder. Beneath the field it adds
     * paymentFormStyle.marginBottom, e.g. 24 with PhotowebPaymentFormStyle, on top of the top
     * margin of 8 it shares with the expiry field.
     */
    private fun provideCVVStyle(): CvvComponentStyle {
        val default = DefaultLightStyle.inputComponentStyle(
            placeholderText = R.string.cko_cvv_component_subtitle,
            margin = Margin(top = 8, bottom = paymentFormStyle.marginBottom),
        )
        return CvvComponentStyle(
            default.copy(
                title = provideTitleMessageStyle(
                    titleStringId = R.string.cko_cvv_component_title,
                    titleFont = paymentFormStyle.textCustomFont,
                ),
                error = provideErrorMessageStyle(),
                inputFieldStyle = default.inputFieldStyle.copy(
                    placeholderStyle = default.inputFieldStyle.placeholderStyle.copy(
                        fontFamily = paymentFormStyle.textCustomFont,
                    ),
                    inputFieldShape = provideContainerStyle(
                        cornerRadius = paymentFormStyle.inputFieldCornerRadius,
                    ),
                    indicator = provideIndicatorStyle(),
                ),
            ),
        )
    }

    /**
     * Error labels take the Frames default error look with padding of 8 above and below, and all
     * three inputs share this style.
     */
    private fun provideErrorMessageStyle(): TextLabelStyle =
        DefaultTextLabelStyle.error(
            padding = Padding(
                top = 8,
                bottom = 8,
            ),
        )

    /**
     * Titles get 4 of bottom padding. Every caller in this class passes textCustomFont here, not
     * the title font.
     */
    private fun provideTitleMessageStyle(
        @StringRes titleStringId: Int,
        titleFont: Font,
    ): TextLabelStyle =
        DefaultTextLabelStyle.title(
            titleStringId = titleStringId,
            titleFont = titleFont,
            padding = Padding(bottom = 4),
        )

    /**
     * A border of width 1 shows in both the focused and the error state; other indicator settings
     * stay at the Border defaults.
     */
    private fun provideIndicatorStyle(): InputFieldIndicatorStyle =
        InputFieldIndicatorStyle.Border(
            borderWidthFocused = 1,
            borderWidthError = 1,
        )

    /**
     * Input field containers are white and use inputFieldBorderShape. The corner radius comes from
     * the caller, and every caller here passes inputFieldCornerRadius.
     */
    private fun provideContainerStyle(cornerRadius: CornerRadius) =
        ContainerStyle(
            background = paymentFormStyle.whiteColor,
            shape = paymentFormStyle.inputFieldBorderShape,
            cornerRadius = cornerRadius,
        )

    /**
     * The header is built with the back icon, bold title font and text color. Its container is
     * then replaced by one that sets just the white background and headerHeight, so any other
     * container settings from screenHeader are dropped.
     */
    private fun provideHeaderStyle(): ScreenHeaderStyle {
        val default = DefaultLightStyle.screenHeader(
            titleStringId = R.string.cko_payment_details_title,
            backIconResId = R.drawable.ic_back,
            backIconSize = paymentFormStyle.backIconSize,
            titleWeight = FontWeight.Bold,
            titleFont = paymentFormStyle.titleCustomFont,
            titleColor = paymentFormStyle.textColor,
        )
        return default.copy(
            container = ContainerStyle(
                background = paymentFormStyle.whiteColor,
                height = paymentFormStyle.headerHeight,
            ),
        )
    }
}
