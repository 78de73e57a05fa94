/*
 * Turns app data into what the UI shows: card scheme names into icons, background configs into
 * view backgrounds, prices into locale-formatted strings and text into a fitting font size. It
 * also handles back-press interception and the keyboard. The background methods understand only
 * the config types "color" and "pattern". Any other type is logged and reported by returning
 * false. Pattern images go through ImageService into a BackgroundViewTarget wrapping the view.
 */
package com.dalsadex.util

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.PatternColorsConfig
import com.dalsadex.data.domain.CardType
import com.dalsadex.fragment.NavigateBackInterceptor
import com.dalsadex.image.BackgroundViewTarget
import com.dalsadex.service.ImageService
import com.dalsadex.service.PricesService
import com.dalsadex.ui.R
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.floor

object ViewHelper {

    @JvmStatic
    @DrawableRes
    fun getPaymentMethodIcon(type: String) = when (getCardType(type)) {
        CardType.VISA -> R.drawable.cko_ic_scheme_visa
        CardType.MASTERCARD -> R.drawable.cko_ic_scheme_mastercard
        CardType.AMERICAN_EXPRESS -> R.drawable.cko_ic_scheme_amex
        CardType.MAESTRO -> R.drawable.cko_ic_scheme_maestro
        CardType.DINNERS_CLUB -> R.drawable.cko_ic_scheme_diners
        CardType.DISCOVER -> R.drawable.cko_ic_scheme_discover
        CardType.JCB -> R.drawable.cko_ic_scheme_jcb
        CardType.OTHER -> R.drawable.ic_navigation_cards
    }

    private fun getCardType(type: String): CardType {
        // Checks run in order on the lowercased name, so "visa mastercard" matches VISA first.
        // "mc" and "american express" must match exactly, while the other names match as
        // substrings.
        val styler = type.lowercase()
        return if (styler.contains("visa")) {
            CardType.VISA
        } else if (styler == "mc" || styler.contains("mastercard")) {
            CardType.MASTERCARD
        } else if (styler.contains("amex") || styler == "american express") {
            CardType.AMERICAN_EXPRESS
        } else if (styler.contains("maestro")) {
            CardType.MAESTRO
        } else if (styler.contains("diners club international")) {
            CardType.DINNERS_CLUB
        } else if (styler.contains("discover")) {
            CardType.DISCOVER
        } else if (styler.contains("jcb")) {
            CardType.JCB
        } else {
            //If all else fails, return another card type
            CardType.OTHER
        }
    }

    fun interceptNavigateBackPress(fragmentManager: FragmentManager): Boolean {
        // Fragments are consulted only when the back stack is empty; otherwise this returns false
        // without asking any.
        if (fragmentManager.backStackEntryCount == 0) {
            // Topmost fragments get the first chance to intercept
            fragmentManager.fragments.asReversed().forEach { fragment ->
                if (fragment is NavigateBackInterceptor && fragment.onBackPressed()) {
                    return true
                }
            }
        }

        return false
    }

    fun setViewsVisibility(parentView: View, visibility: Int, vararg viewIds: Int) {
        for (viewId in viewIds) {
            // The lookup result is used as non-null, so each id must exist under parentView or
            // this throws.
            val view = parentView.findViewById<View>(viewId)
            view.visibility = visibility
        }
    }

    fun setProductBackgroundSelectionIcon(view: View, backgroundConfig: PatternColorsConfig): Boolean {
        var success = true

        if (backgroundConfig.type == "color") {
            var background: ShapeDrawable? = null
            // White gets no background (null) instead of a white oval. Other codes become a filled
            // oval, and parseColor throws on a code it cannot parse.
            val isWhite = backgroundConfig.code.equals("#ffffff", ignoreCase = true)
            if (!isWhite) {
                background = ShapeDrawable(OvalShape())
                background.paint.color = Color.parseColor(backgroundConfig.code)
            }
            view.background = background

        } else if (backgroundConfig.type == "pattern") {
            val viewTarget = BackgroundViewTarget(view)
            // Swatches use the circle image URL, while previews use mediaPreviewUrl.
            ImageService.displayImage(view.context, viewTarget, backgroundConfig.circleUrl, false)
        } else {
            Logger.warn("ProductBackground", "Unknown background color type: ${backgroundConfig.type}")
            success = false
        }

        return success
    }

    fun setProductPreviewBackground(view: View, sku: String, code: String) {
        // When no config matches the SKU, the code itself is tried as a color, so a raw "#rrggbb"
        // still paints.
        val backgroundConfig = ProductEditHelper.getProductBackgroundConfigByCode(sku, code)
        if (backgroundConfig != null) {
            setProductPreviewBackground(view, backgroundConfig)
        } else {
            setProductPreviewColorBackground(view, code, Constant.DEFAULT_BG_COLOR)
        }
    }

    fun setProductPreviewBackground(view: View, backgroundConfig: PatternColorsConfig): Boolean {
        var success = true

        if (backgroundConfig.type == "color") {
            setProductPreviewColorBackground(view, backgroundConfig.code, Constant.DEFAULT_BG_COLOR)

        } else if (backgroundConfig.type == "pattern") {
            val backgroundUrl = backgroundConfig.mediaPreviewUrl
            // A pattern without a preview URL gets the default color and returns false before any
            // image load.
            if (backgroundUrl.isNullOrEmpty()) {
                view.setBackgroundColor(Constant.DEFAULT_BG_COLOR)
                return false
            }
            val viewTarget = BackgroundViewTarget(view)
            ImageService.displayImage(view.context, viewTarget, backgroundUrl, false)
        } else {
            Logger.warn("ProductBackground", "Unknown background color type: ${backgroundConfig.type}")
            success = false
        }

        return success
    }

    private fun setProductPreviewColorBackground(view: View, color: String, defaultColor: Int) {
        // Only codes starting with "#" are parsed; anything else, such as "red", gets
        // defaultColor.
        if (color.startsWith("#")) {
            view.setBackgroundColor(Color.parseColor(color))
        } else {
            view.setBackgroundColor(defaultColor)
        }
    }

    fun getDisplayPrice(price: Double?): String {
        return getDisplayPrice(PricesService.getCurrency(), price)
    }

    fun getDisplayPrice(currency: String, price: Double?): String {
        // A null price renders as "?". An unknown currency code makes Currency.getInstance throw,
        // and the catch returns the raw value with the code appended, e.g. 12.5 and "XYZ" give
        // "12.5XYZ".
        if (price == null) {
            return "?"
        } else {
            var result = try {
                NumberFormat.getCurrencyInstance(App.locale).apply {
                    this.currency = Currency.getInstance(currency)
                }.format(price)
            } catch (e: Exception) {
                return "$price$currency"
            }

            val floorPrice = floor(price)

            // Drop trailing zero decimals
            result = if (floorPrice < price) {
                // The lazy group keeps at least one digit and drops a run of two or more zeros
                // after it, e.g. "10.500" becomes "10.5".
                result.replaceFirst("([,.]\\d+?)00+\\b".toRegex(), "$1")
            } else {
                // For a whole price the separator and zeros go, e.g. "10.00" becomes "10".
                result.replaceFirst("[,.]00+\\b".toRegex(), "")
            }

            return result
        }
    }

    fun calculateFitTextSize(font: Typeface?, fontSize: Int, text: String?, widthLimit: Int): Int {
        val paint = Paint()
        paint.typeface = font
        var textSize = fontSize

        do {
            // The post-decrement applies the current size, then lowers the counter. The loop stops
            // once the counter reaches 1, so 2 is the smallest result unless fontSize starts at 1
            // or below. E.g. fontSize 20 with text fitting at 18 tries 20, 19 and 18, then returns
            // 18.
            paint.textSize = textSize--.toFloat()
        } while (paint.measureText(text) > widthLimit && textSize > 1)

        return paint.textSize.toInt()
    }

    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val view = activity.currentFocus
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun hideKeyboard(view: View) {
        val imm: InputMethodManager = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        val imm: InputMethodManager = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
