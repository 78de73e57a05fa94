/*
 * Maps product SKUs to analytics values: an upsell choice label, where framed posters are told
 * apart by frame color, and an Adjust purchase token read from string resources. It also rounds
 * prices to two decimals. Inputs that match nothing yield null, and the upsell mapping also logs a
 * warning under the Analytics tag. Java callers see these functions on AnalyticsHelper.
 */
@file:JvmName("AnalyticsHelper")

package com.dalsadex.util

import com.dalsadex.App
import com.dalsadex.ui.R
import java.math.BigDecimal
import java.math.RoundingMode

private const val LOG_TAG: String = "Analytics"

/**
 * Returns the label for the SKU's family; for example, box_print_classic_10x15 gives classic box.
 * frameColor is read only for framed posters.
 */
public fun getUpsellChoiceCode(productSku: String, frameColor: String?): String? {
    return when (productSku) {
        "box_print_minivintage_75", "box_print_minivintage",
        "box_print_minivintage_print_10x7" -> "minibox"
        "box_print_vintage_48", "box_print_vintage_classic",
        "box_print_vintage_classic_10x10" -> "lalabox"
        "box_print_vintage_biggie_10x10", "box_print_vintage_biggie",
        "box_print_vintage_120" -> "biggie box"
        "box_print_classic", "box_print_classic_10x13",
        "box_print_classic_10x15" -> "classic box"
        "pouch_print_classic", "pouch_print_classic_10x13",
        "pouch_print_classic_10x15" -> "classic pouch"
        "calendar_square_xl" -> "calendar 30x30"
        "book_21x21", "book_21x21_hard" -> "book 21x21"
        "book_21x28_hard" -> "book 21x28"
        "book_21x21_soft" -> "book 21x21 soft"
        "framed_poster_30x40", "framed_poster_50x70",
        "framed_poster_50x70_layout_text", "framed_poster_50x70_layout12",
        "framed_poster_50x70_layout24", "framed_poster_50x70_layout35",
        "framed_poster_30x40_layout1", "framed_poster_50x70_layout1" -> {
            // Framed posters are identified by their frame color
            if (frameColor == null || frameColor.isEmpty()) {
                // A framed poster with a null or empty color gets no label.
                Logger.warn(LOG_TAG, "No frame information provided to the upsell config for product: $productSku")
                null
            } else {
                // Only wood-nature and wood-black are mapped; any other color logs a warning and
                // returns null.
                when {
                    frameColor == "wood-nature" -> "wood frame"
                    frameColor == "wood-black" -> "black frame"
                    else -> {
                        Logger.warn(LOG_TAG, "Unsupported $frameColor frame color provided to the $productSku upsell config")
                        null
                    }
                }
            }
        }
        else -> {
            // SKUs outside the listed set produce no upsell label.
            Logger.warn(LOG_TAG, "Upsell event not supported for the $productSku product")
            null
        }
    }
}

/**
 * Checks run top to bottom and the first match wins. If a SKU satisfies both isPrintProduct and
 * isLargeProduct, for example, it gets the prints token.
 */
public fun getAdjustPurchaseToken(productSku: String): String? {
    val checkoutSuccessTokenRes = when {
        ProductHelper.isPrintProduct(productSku) -> R.string.adjust_purchase_token_prints
        ProductHelper.isNotFramedPosterProduct(productSku) -> R.string.adjust_purchase_token_not_framed_posters
        ProductHelper.isFramedPosterProduct(productSku) -> R.string.adjust_purchase_token_framed_posters
        ProductHelper.isBookProduct(productSku) -> R.string.adjust_purchase_token_books
        ProductHelper.isBoxProduct(productSku) -> R.string.adjust_purchase_token_boxes
        ProductHelper.isCalendarProduct(productSku) -> R.string.adjust_purchase_token_calendars
        ProductHelper.isCanvasProduct(productSku) -> R.string.adjust_purchase_token_canvases
        ProductHelper.isFramedPrintProduct(productSku) || ProductHelper.isAluDibondProduct(
            productSku) -> R.string.adjust_purchase_token_frames
        ProductHelper.isMagnetProduct(productSku) -> R.string.adjust_purchase_token_squire_magnets
        ProductHelper.isLargeProduct(productSku) -> R.string.adjust_purchase_token_large
        // Postcards and greeting cards are matched by exact SKU, and only after every category
        // check fails.
        productSku == "postcard_10x15" -> R.string.adjust_purchase_token_postcards
        productSku == "greeting_card_10x15" -> R.string.adjust_purchase_token_greeting_cards
        else -> return null
    }

    // Reached only when a resource was chosen, because the else branch returns null from the
    // function itself.
    return App.instance.getString(checkoutSuccessTokenRes)
}

public fun formatPrice(price: Double): Double {
    // BigDecimal(Double) keeps the exact binary value, so 2.675, stored slightly below that,
    // rounds HALF_UP to 2.67.
    val value = BigDecimal(price)
    return value.setScale(2, RoundingMode.HALF_UP).toDouble()
}
