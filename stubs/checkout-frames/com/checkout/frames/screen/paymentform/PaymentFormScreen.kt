// Stand-in for checkout.com Frames Android v4 (com.checkout:frames-android), which no registry here serves. The card
// form that PaymentFormMediator shows, built in code so that it needs no resources of its own. It tokenizes on the
// device and sends nothing.
package com.checkout.frames.screen.paymentform

import android.app.Activity
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.checkout.base.model.CardScheme
import com.checkout.frames.model.CornerRadius
import com.checkout.frames.model.Padding
import com.checkout.frames.model.Shape
import com.checkout.frames.model.font.Font
import com.checkout.frames.model.font.FontWeight
import com.checkout.frames.style.component.base.ContainerStyle
import com.checkout.frames.style.component.base.InputComponentStyle
import com.checkout.frames.style.component.base.InputFieldIndicatorStyle
import com.checkout.frames.style.component.base.TextLabelStyle
import com.checkout.frames.style.component.base.TextStyle
import com.checkout.tokenization.model.TokenDetails
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * Header, accepted schemes, card number, expiry date (MM/YY), CVV and pay button. Pay tells the handler onSubmit, then
 * onSuccess with a token, or onFailure naming the first field that is empty or wrong. The fields are tagged
 * card_number, expiry_date and cvv, the button pay_button.
 */
internal class PaymentFormScreen(private val activity: Activity, private val config: PaymentFormConfig) {

    private class Field(val input: EditText, val error: TextView, val style: InputComponentStyle) {
        var focused = false
        var failed = false
    }

    private val style = config.style.paymentDetailsStyle
    private val density = activity.resources.displayMetrics.density
    private val fields = ArrayList<Field>()

    val view: View = build()

    private fun build(): View {
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(style.body.background.toInt())
        val headerHeight = style.header.container.height?.let { dp(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        root.addView(header(), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight))

        val body = LinearLayout(activity)
        body.orientation = LinearLayout.VERTICAL
        pad(body, style.body.padding)
        style.cardScheme?.let { schemeStyle ->
            val schemes = TextView(activity)
            val accepted = config.acceptedCardSchemes.ifEmpty { CardScheme.values().toList() }
            schemes.text = accepted.joinToString(" · ")
            applyText(schemes, schemeStyle.textStyle)
            schemes.setPadding(0, dp(8), 0, dp(8))
            body.addView(schemes)
        }
        val cardNumber = field(body, style.cardNumber.inputStyle, "card_number", InputType.TYPE_CLASS_NUMBER)
        // The form's own placeholder where the style gives none.
        if (cardNumber.input.hint == null) cardNumber.input.hint = "Number on the front of your card"
        val expiryDate = field(body, style.expiryDate.inputStyle, "expiry_date",
            InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE)
        val cvv = field(body, style.cvv.inputStyle, "cvv",
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
        body.addView(payButton { submit(cardNumber, expiryDate, cvv) })

        val scroll = ScrollView(activity)
        scroll.addView(body)
        root.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    private fun header(): View {
        val headerStyle = style.header
        val header = LinearLayout(activity)
        header.orientation = LinearLayout.HORIZONTAL
        header.gravity = Gravity.CENTER_VERTICAL
        header.background = box(headerStyle.container, 0, 0)
        pad(header, headerStyle.container.padding)

        val back = ImageButton(activity)
        back.setImageResource(headerStyle.backIconResId)
        back.scaleType = ImageView.ScaleType.FIT_CENTER
        back.background = null
        back.contentDescription = "Back"
        back.setOnClickListener { config.paymentFlowHandler.onBackPressed() }
        val iconSize = dp(headerStyle.backIconSize)
        val backParams = LinearLayout.LayoutParams(iconSize, iconSize)
        backParams.marginStart = dp(12)
        backParams.marginEnd = dp(12)
        header.addView(back, backParams)

        val title = label(headerStyle.title)
        title.textSize = 18f
        header.addView(title)
        return header
    }

    private fun field(parent: LinearLayout, inputStyle: InputComponentStyle, tag: String, inputType: Int): Field {
        val group = LinearLayout(activity)
        group.orientation = LinearLayout.VERTICAL
        inputStyle.title?.let { group.addView(label(it)) }

        val fieldStyle = inputStyle.inputFieldStyle
        val input = EditText(activity)
        input.tag = tag
        input.inputType = inputType
        input.isSingleLine = true
        fieldStyle.placeholderTextId?.let { input.setHint(it) }
        input.setHintTextColor(fieldStyle.placeholderStyle.color.toInt())
        input.setTextColor(TextStyle().color.toInt())
        input.typeface = typeface(fieldStyle.placeholderStyle)
        input.setPadding(dp(12), dp(12), dp(12), dp(12))
        group.addView(input)

        val error = label(inputStyle.error)
        error.visibility = View.GONE
        group.addView(error)

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = dp(inputStyle.margin.top)
        params.bottomMargin = dp(inputStyle.margin.bottom)
        parent.addView(group, params)

        val field = Field(input, error, inputStyle)
        input.setOnFocusChangeListener { _, hasFocus ->
            field.focused = hasFocus
            showIndicator(field)
        }
        showIndicator(field)
        fields.add(field)
        return field
    }

    /**
     * The button is always enabled, because this stub never uses backgroundDisabled or
     * contentColorDisabled, while Frames keeps pay disabled until every field is valid.
     */
    private fun payButton(onClick: () -> Unit): View {
        val buttonStyle = style.payButton.button
        val button = Button(activity)
        button.tag = "pay_button"
        button.isAllCaps = false
        buttonStyle.label.stringResId?.let { button.setText(it) }
        button.setTextColor(buttonStyle.contentColor.toInt())
        button.typeface = typeface(buttonStyle.label.textStyle)
        val buttonBox = ContainerStyle(buttonStyle.background, buttonStyle.shape, buttonStyle.cornerRadius)
        button.background = box(buttonBox, 0, 0)
        pad(button, buttonStyle.padding)
        button.setOnClickListener { onClick() }
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = dp(16)
        return button.also { it.layoutParams = params }
    }

    private fun submit(cardNumber: Field, expiryDate: Field, cvv: Field) {
        val handler = config.paymentFlowHandler
        handler.onSubmit()
        fields.forEach { field ->
            field.failed = false
            field.error.visibility = View.GONE
            showIndicator(field)
        }

        val typedNumber = cardNumber.input.text.toString().replace(" ", "").replace("-", "")
        val scheme = if (typedNumber.length in 12..19 && typedNumber.all { it in '0'..'9' } && luhn(typedNumber)) {
            CardScheme.fromNumber(typedNumber)
        } else {
            null
        }
        val expiry = expiry(expiryDate.input.text.toString())
        val typedCvv = cvv.input.text.toString().trim()
        val cvvLength = if (scheme == CardScheme.AMERICAN_EXPRESS) 4 else 3
        when {
            scheme == null -> fail(cardNumber, "Please enter a valid card number")
            config.acceptedCardSchemes.isNotEmpty() && scheme !in config.acceptedCardSchemes ->
                fail(cardNumber, "This card scheme is not accepted")
            expiry == null -> fail(expiryDate, "Please enter a valid expiry date")
            typedCvv.length != cvvLength || !typedCvv.all { it in '0'..'9' } ->
                fail(cvv, "Please enter a valid security code")
            else -> {
                // tok_<scheme>_<last four digits>_<expiry month>_<expiry year>_<random>
                val token = String.format(Locale.ROOT, "tok_%s_%s_%02d_%d_%s",
                    scheme.name.lowercase(Locale.ROOT), typedNumber.takeLast(4), expiry.first, expiry.second,
                    UUID.randomUUID().toString().replace("-", "").take(16))
                handler.onSuccess(TokenDetails(token))
            }
        }
    }

    /**
     * Each wrong field is reported through onFailure when pay is tapped, and only the first one
     * found on that tap. In Frames the fields show their errors as they are edited and pay cannot
     * be tapped while one is wrong, so onFailure there reports tokenization errors, not input
     * errors.
     */
    private fun fail(field: Field, message: String) {
        field.failed = true
        field.error.text = message
        field.error.visibility = View.VISIBLE
        showIndicator(field)
        config.paymentFlowHandler.onFailure(message)
    }

    /** The month and the four-digit year of MM/YY, MMYY or MM/YYYY, or null when wrong or past. */
    private fun expiry(typed: String): Pair<Int, Int>? {
        val text = typed.trim()
        if (!text.all { it in '0'..'9' || it == '/' }) {
            return null
        }
        val digits = text.replace("/", "")
        val month = digits.take(2).toIntOrNull() ?: return null
        val year = when (digits.length) {
            4 -> 2000 + digits.substring(2).toInt()
            6 -> digits.substring(2).toInt()
            else -> return null
        }
        val now = Calendar.getInstance()
        val thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        if (month !in 1..12 || year * 12 + month < thisMonth) {
            return null
        }
        return Pair(month, year)
    }

    private fun luhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { index, c ->
            var digit = c - '0'
            if (index % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        return sum % 10 == 0
    }

    /** The field's box: a thin grey border, thicker when focused, in the error colour when wrong. */
    private fun showIndicator(field: Field) {
        val indicator = field.style.inputFieldStyle.indicator as InputFieldIndicatorStyle.Border
        val (width, color) = when {
            field.failed -> indicator.borderWidthError to field.style.error.textStyle.color
            field.focused -> indicator.borderWidthFocused to TextStyle().color
            else -> 1 to 0xFF969696
        }
        field.input.background = box(field.style.inputFieldStyle.inputFieldShape, dp(width), color.toInt())
    }

    private fun box(container: ContainerStyle, strokeWidth: Int, strokeColor: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(container.background.toInt())
        drawable.cornerRadius = radius(container.shape, container.cornerRadius)
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor)
        }
        return drawable
    }

    private fun radius(shape: Shape?, cornerRadius: CornerRadius?): Float = when (shape) {
        Shape.Circle -> dp(1000).toFloat()
        Shape.RoundCorner -> dp(cornerRadius?.radius ?: 0).toFloat()
        null -> 0f
    }

    private fun label(labelStyle: TextLabelStyle): TextView {
        val text = TextView(activity)
        labelStyle.stringResId?.let { text.setText(it) }
        applyText(text, labelStyle.textStyle)
        pad(text, labelStyle.padding)
        return text
    }

    private fun applyText(view: TextView, textStyle: TextStyle) {
        view.setTextColor(textStyle.color.toInt())
        view.typeface = typeface(textStyle)
    }

    /** The style's font, bold when asked; the plain font when the app's font can't be read. */
    private fun typeface(textStyle: TextStyle): Typeface {
        val font = (textStyle.fontFamily as? Font.Custom)?.let {
            try {
                ResourcesCompat.getFont(activity, it.fontResId)
            } catch (e: Resources.NotFoundException) {
                null
            }
        }
        val bold = if (textStyle.fontWeight == FontWeight.Bold) Typeface.BOLD else Typeface.NORMAL
        return Typeface.create(font ?: Typeface.DEFAULT, bold)
    }

    private fun pad(view: View, padding: Padding) {
        view.setPaddingRelative(dp(padding.start), dp(padding.top), dp(padding.end), dp(padding.bottom))
    }

    private fun dp(value: Int): Int = (value * density + 0.5f).toInt()
}
