/*
 * Classifies product SKUs into families such as prints, boxes, books, calendars, posters, canvases
 * and magnets using hard-coded string tables, and derives photo sizes, page and cover counts,
 * upload codes and display titles from them. Many predicates build on one another: book checks
 * include DIY books, and bunch view reuses the print list, so editing one table can change several
 * answers. Upload-code methods combine variant configs from ProductConfigService with a product's
 * position among its parent's sub-products. Top-level functions group print products into bunches
 * keyed by sku, paper type and border, and choose text, border and placeholder colors for a
 * background.
 */
package com.dalsadex.util

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.domain.ProductColor
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductPhotoSize
import com.dalsadex.data.model.Product
import com.dalsadex.service.AppService
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.ui.R
import java.util.Collections
import kotlin.math.ceil

/**
 * The object has no fields. Each member derives its answer from its arguments alone or from the
 * config services it queries, so the functions can be called in any order.
 */
@Suppress("TooManyFunctions", "SameParameterValue")
object ProductHelper {

    /**
     * Prefers the configured display name. If there is no config, or its name is null, the sku
     * itself becomes the title. For example, "PRINT_10X15" becomes "\"print 10x15\"": it is
     * lowercased, underscores become spaces, and the result is wrapped in double quotes.
     */
    fun getProductItemTitle(sku: String): String {
        val productConfig = ProductConfigService.getConfig(sku)
        if (productConfig != null) {
            val productName = productConfig.name
            if (productName != null) return productName
        }

        val productKey = sku.lowercase().replace('_', ' ')
        return String.format("\"%s\"", productKey)
    }

    /**
     * Returns true as soon as one image path lies outside the app folder. An empty list, or a list
     * whose paths are all inside it, yields false.
     */
    fun requireGalleryPermission(products: List<Product>): Boolean {
        for (product in products) {
            // For group products only the sub-products' paths are checked, never the group's own
            // originalFilePath.
            if (product.isGroupProduct) {
                for (subProduct in product.subProducts) {
                    if (requireGalleryPermission(subProduct.originalFilePath)) {
                        return true
                    }
                }
            } else {
                // A null path on a non-group product is skipped rather than counted as needing
                // permission.
                val productPath = product.originalFilePath
                if (productPath != null && requireGalleryPermission(productPath)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Walks the edit items by index and stops at the first original path that lies outside the app
     * folder. A zero count returns false.
     */
    fun requireGalleryPermission(editInfo: ProductEditInfo): Boolean {
        for (i in 0 until editInfo.count) {
            val info = editInfo.getItem(i)
            if (requireGalleryPermission(info.originalPath)) {
                return true
            }
        }

        return false
    }

    /**
     * Every path check in this object ends here. The answer is simply the negation of
     * AppService.isInAppFolder.
     */
    fun requireGalleryPermission(imagePath: String?): Boolean {
        return !AppService.isInAppFolder(imagePath)
    }

    /**
     * Returns the sku to show the user. When the product's operational sku was reached as an
     * upsell target of its original sku, the original is shown instead.
     */
    @JvmStatic
    fun getDisplayedProductSku(product: Product): String {
        val originalSku = product.originalSku
        val operationalSku = product.sku
        // Only runs the lookup when the two skus differ. An empty original sku, or an unchanged
        // one, falls straight through to the operational sku.
        if (originalSku.isNotEmpty() && originalSku != operationalSku) {
            val config = ProductConfigService.getVariantConfig(originalSku)
            val upsells = config?.upsells

            // Example: if the original is A, its variant config lists an upsell targeting B, and
            // the product's sku is B, then A is returned. A missing config or a null upsell list
            // keeps B.
            if (upsells != null) {
                for (upsell in upsells) {
                    val targetSku = upsell.targetVariantSku
                    if (operationalSku == targetSku) {
                        return originalSku
                    }
                }
            }
        }

        return operationalSku
    }

    /**
     * Returns true for any sku that is neither a print nor one of the listed exceptions, so
     * unknown or empty skus count as grouped.
     */
    @JvmStatic
    fun isGroupedProduct(sku: String): Boolean {
        // Prints are checked first, so none of them reach the when below.
        if (isPrintProduct(sku)) return false

        return when (sku) {
            "giftcard",
            "postcard_10x15",
            "canvas_30x30",
            "canvas_30x30_layout1",
            "alu_30x30",
            "framed_print_30x30",
            "alu_30x40" -> {
                false
            }

            else -> true
        }
    }

    /**
     * Returns false for book-creator books, calendars, large posters, framed prints and large
     * canvases. Every other sku, including DIY books and unknown ones, gives true.
     */
    fun isProductImageSourcesLinked(sku: String): Boolean {
        return !isBookCreatorProduct(sku) && !isCalendarProduct(sku) && !isLargePosterProduct(sku) && !isFramedPrintProduct(
            sku
        ) && !isLargeCanvasProduct(sku)
    }

    /**
     * Posters here cover both framed and unframed posters, including the inspirational text
     * layouts.
     */
    fun isProductHasItemsLayout(sku: String): Boolean {
        return isPosterProduct(sku) || isFramedPrintProduct(sku) || isLargeCanvasProduct(sku)
    }

    /**
     * Maps each supported sku to a fixed photo size, given as one or two float arguments. The
     * first matching branch wins, so a sku must appear only once.
     */
    @JvmStatic
    fun getProductPhotoSize(sku: String): ProductPhotoSize =
        when (sku) {
            "box_print_minivintage_print_10x7",
            "print_10x7",
            "diy_book_32x22_10x7" -> ProductPhotoSize(7.2f, 10.2f)
            "print_minivintage",
            "box_print_minivintage",
            "box_print_minivintage_75" -> ProductPhotoSize(10f, 13.6f)
            "print_10x15",
            "box_print_classic_10x15",
            "pouch_print_classic_10x15",
            "pack_greetingcard_10x15_8",
            "greeting_card_10x15",
            "diy_book_32x22_10x15" -> ProductPhotoSize(10f, 15f)
            "print_vintage",
            "print_10x10",
            "box_print_vintage_classic",
            "box_print_vintage_classic_10x10",
            "box_print_vintage_biggie_10x10",
            "box_print_vintage_biggie" -> ProductPhotoSize(10f)
            "print_10x13",
            "pouch_print_classic_10x13",
            "box_print_classic_10x13",
            "box_print_classic",
            "pouch_print_classic" -> ProductPhotoSize(10.2f, 13.6f)
            "print_20x20",
            "cover",
            "calendar_square" -> ProductPhotoSize(20f)
            "framed_print_30x30_layout1" -> ProductPhotoSize(20f)
            "magnet_round" -> ProductPhotoSize(6.9f)
            "alu_30x30",
            "canvas_30x30_layout1",
            "calendar_square_xl",
            "canvas_30x30",
            "canvas_30x30_layout3" -> ProductPhotoSize(30f)
            "alu_30x40" -> ProductPhotoSize(30f, 40f)
            "print_20x27" -> ProductPhotoSize(20f, 27f)
            "canvas_50x50_layout1",
            "canvas_50x50_layout16",
            "canvas_50x50_layout4",
            "canvas_50x50_layout9",
            "canvas_50x50_layout25",
            "framed_print_30x30_layout4",
            "canvas_50x50",
            "poster_50x70_layout24",
            "poster_50x70_layout35",
            "poster_50x70_layout12",
            "framed_poster_50x70_layout35",
            "framed_poster_50x70_layout12",
            "framed_poster_50x70_layout24" -> ProductPhotoSize(10f)
            "poster_50x70_layout1",
            "poster_50x70",
            "poster_50x70_layout_text",
            "framed_poster_50x70_layout1",
            "framed_poster_50x70",
            "framed_poster_50x70_layout_text" -> ProductPhotoSize(20f, 28f)
            "poster_30x40_layout1",
            "framed_poster_30x40_layout1" -> ProductPhotoSize(25.5f, 35.7f)
            "book_21x28_hard",
            "book_21x28_soft",
            "book_21x28_fineart",
            "book_21x28_hard_pattern",
            "book_21x28_soft_pattern" -> ProductPhotoSize(15f, 20f)
            "book_28x21",
            "book_28x21_hard",
            "book_28x21_hard_pattern",
            "cover_landscape" -> ProductPhotoSize(20f, 15f)
            "calendar_landscape" -> ProductPhotoSize(30f, 20f)
            "book_21x21",
            "book_21x21_hard",
            "book_21x21_soft",
            "book_21x21_hard_pattern",
            "book_21x21_soft_pattern" -> ProductPhotoSize(20f, 20f)
            "book_15x10_soft" -> ProductPhotoSize(15.2f, 10.2f)
            "print_photostrips",
            "box_print_vintage_120",
            "box_print_vintage_48",
            "magnet_square",
            "pack_magnet_5x5_10" -> ProductPhotoSize(10f)
            "magnet_minivintage" -> ProductPhotoSize(4.76f, 6.3f)
            "book_14x14_soft_pattern",
            "book_14x14_pattern",
            "book_14x14_soft" -> ProductPhotoSize(10f)
            "magnet_heart" -> ProductPhotoSize(7.3f, 6.9f)
            "postcard_10x15" -> ProductPhotoSize(15.2f, 10.8f)
            "calendar_desk" -> ProductPhotoSize(15.8f, 10.72f)
            else -> {
                // An unsupported sku is not fatal. It is reported to the error tracker, if one is
                // set, and the lookup carries on.
                AppService.errorTracker?.logError(
                    IllegalArgumentException("getProductPhotoSize: Unsupported product sku: $sku"),
                )
                // This fallback is the same size that many print, poster and canvas skus receive
                // explicitly, so callers cannot tell a fallback from a real match.
                ProductPhotoSize(10f)
            }
        }

    /**
     * This list also drives isBunchViewProduct and short-circuits isGroupedProduct, so adding a
     * sku here changes bunching and grouping as well.
     */
    @JvmStatic
    fun isPrintProduct(sku: String) = when (sku) {
        "print_10x10",
        "print_10x13",
        "print_10x15",
        "print_20x20",
        "print_20x27",
        "print_minivintage",
        "print_vintage",
        "print_10x7" -> true

        else -> false
    }

    /**
     * Covers the two mini vintage skus plus the three 10x7 skus.
     */
    fun isMiniPrintProduct(sku: String): Boolean {
        return isMiniVintageProduct(sku) || sku == "box_print_minivintage_print_10x7" || sku == "print_10x7" || sku == "diy_book_32x22_10x7"
    }

    fun isMiniVintageProduct(sku: String): Boolean {
        return sku == "print_minivintage" || sku == "box_print_minivintage"
    }

    /**
     * Extends the mini vintage pair with four more vintage skus. The 10x10 box variants are not
     * included.
     */
    fun isVintageProduct(sku: String): Boolean {
        return isMiniVintageProduct(sku) || when (sku) {
            "print_vintage",
            "magnet_minivintage",
            "box_print_vintage_classic",
            "box_print_vintage_biggie" -> true

            else -> false
        }
    }

    /**
     * Box, DIY book and pouch skus all share the box creator flow.
     */
    @JvmStatic
    fun isBoxCreatorProduct(sku: String) = isBoxProduct(sku) || isDIYBookProduct(sku) || isPouchProduct(sku)

    fun isBoxProduct(sku: String) = when (sku) {
        "box_print_minivintage_print_10x7",
        "box_print_vintage_classic",
        "box_print_vintage_classic_10x10",
        "box_print_vintage_biggie",
        "box_print_vintage_biggie_10x10",
        "box_print_minivintage",
        "box_print_classic",
        "box_print_classic_10x13",
        "box_print_classic_10x15" -> true

        else -> false
    }

    fun isPouchProduct(sku: String) = when (sku) {
        "pouch_print_classic",
        "pouch_print_classic_10x13",
        "pouch_print_classic_10x15" -> true

        else -> false
    }

    /**
     * Excludes DIY books, even though isBookProduct counts them through its else branch.
     */
    fun isBookCreatorProduct(sku: String) = isBookProduct(sku) && !isDIYBookProduct(sku)

    /**
     * Any sku not in the list falls back to the DIY check, so every DIY book also counts as a
     * book.
     */
    fun isBookProduct(sku: String) =
        when (sku) {
            "book_14x14_soft",
            "book_14x14_soft_pattern",
            "book_15x10_soft",
            "book_21x21_hard",
            "book_21x21_hard_pattern",
            "book_21x21_soft",
            "book_21x21_soft_pattern",
            "book_21x28_fineart",
            "book_21x28_hard",
            "book_21x28_hard_pattern",
            "book_21x28_soft",
            "book_21x28_soft_pattern",
            "book_28x21_hard",
            "book_28x21_hard_pattern" -> true
            else -> isDIYBookProduct(sku)
        }

    /**
     * These three skus are both books and box-creator products.
     */
    fun isDIYBookProduct(sku: String) =
        when (sku) {
            "diy_book_32x22",
            "diy_book_32x22_10x7",
            "diy_book_32x22_10x15" -> true
            else -> false
        }

    fun isLandscapeBookProduct(sku: String) = sku == "book_28x21_hard" || sku == "book_28x21_hard_pattern"

    fun isSoftBookProduct(sku: String) = when (sku) {
        "book_14x14_soft_pattern",
        "book_15x10_soft",
        "book_21x21_soft",
        "book_14x14_soft" -> true
        else -> false
    }

    fun isPortraitBookProduct(sku: String) = when (sku) {
        "book_21x28_hard",
        "book_21x28_hard_pattern",
        "book_21x28_soft",
        "book_21x28_soft_pattern",
        "book_21x28_fineart" -> true
        else -> false
    }

    fun isMiniBookProduct(sku: String) = when (sku) {
        "book_14x14_soft",
        "book_14x14_soft_pattern",
        "book_15x10_soft" -> true
        else -> false
    }

    @JvmStatic
    fun isPatternBookProduct(sku: String) = when (sku) {
        "book_14x14_soft_pattern",
        "book_14x14_pattern",
        "book_21x21_hard_pattern",
        "book_21x21_soft_pattern",
        "book_21x28_hard_pattern",
        "book_21x28_soft_pattern",
        "book_28x21_hard_pattern" -> true
        else -> false
    }

    @JvmStatic
    fun isCalendarProduct(sku: String) =
        when (sku) {
            "calendar_square",
            "calendar_square_xl",
            "calendar_desk",
            "calendar_landscape" -> true
            else -> false
        }

    /**
     * Bunching is defined purely by the print list, so only print skus are ever grouped into
     * bunches below.
     */
    @JvmStatic
    fun isBunchViewProduct(sku: String) =
        isPrintProduct(sku)

    @JvmStatic
    fun isInspirationalPosterProduct(sku: String) = sku == "poster_50x70_layout_text" || sku == "framed_poster_50x70_layout_text"

    fun isSmallPosterProduct(sku: String) =
        when (sku) {
            "poster_30x40",
            "poster_30x40_layout1",
            "framed_poster_30x40",
            "framed_poster_30x40_layout1" -> true
            else -> false
        }

    fun isLargePosterProduct(sku: String) =
        when (sku) {
            "poster_50x70",
            "poster_50x70_layout1",
            "poster_50x70_layout12",
            "poster_50x70_layout24",
            "poster_50x70_layout35",
            "framed_poster_50x70",
            "framed_poster_50x70_layout1",
            "framed_poster_50x70_layout12",
            "framed_poster_50x70_layout24",
            "framed_poster_50x70_layout35" -> true
            else -> false
        }

    /**
     * The union of the unframed and framed tables. Both tables include the 30x40 and inspirational
     * text variants.
     */
    @JvmStatic
    fun isPosterProduct(sku: String): Boolean {
        return isNotFramedPosterProduct(sku) || isFramedPosterProduct(sku)
    }

    fun isNotFramedPosterProduct(sku: String): Boolean {
        return when (sku) {
            "poster_50x70",
            "poster_50x70_layout1",
            "poster_50x70_layout12",
            "poster_50x70_layout24",
            "poster_50x70_layout35",
            "poster_50x70_layout_text",
            "poster_30x40",
            "poster_30x40_layout1" -> true
            else -> false
        }
    }

    fun isFramedPosterProduct(sku: String): Boolean {
        return when (sku) {
            "framed_poster_50x70",
            "framed_poster_50x70_layout1",
            "framed_poster_50x70_layout12",
            "framed_poster_50x70_layout24",
            "framed_poster_50x70_layout35",
            "framed_poster_50x70_layout_text",
            "framed_poster_30x40",
            "framed_poster_30x40_layout1" -> true
            else -> false
        }
    }

    @JvmStatic
    fun isCanvasProduct(sku: String): Boolean {
        return when (sku) {
            "canvas_30x30",
            "canvas_30x30_layout1",
            "canvas_30x30_layout3" -> true
            else -> isLargeCanvasProduct(sku)
        }
    }

    fun isLargeCanvasProduct(sku: String): Boolean {
        return when (sku) {
            "canvas_50x50",
            "canvas_50x50_layout1",
            "canvas_50x50_layout16",
            "canvas_50x50_layout25",
            "canvas_50x50_layout4",
            "canvas_50x50_layout9" -> true
            else -> false
        }
    }

    @JvmStatic
    fun isFramedPrintProduct(sku: String): Boolean {
        return sku == "framed_print_30x30_layout1" || sku == "framed_print_30x30_layout4"
    }

    @JvmStatic
    fun isAluDibondProduct(sku: String): Boolean {
        return sku == "alu_30x30" || sku == "alu_30x40"
    }

    /**
     * Covers are the only skus without an order position.
     */
    fun isProductHasOrderPosition(sku: String): Boolean = !isProductCover(sku)

    fun isProductHasFrame(sku: String): Boolean = isFramedPosterProduct(sku) || isFramedPrintProduct(sku)

    @JvmStatic
    fun isProductCover(sku: String): Boolean = (sku == "cover" || sku == "cover_landscape")

    /**
     * Every book, including DIY books, has a blank backside except book_15x10_soft.
     */
    fun isBlankBacksideBook(sku: String): Boolean = sku != "book_15x10_soft" && isBookProduct(sku)

    /**
     * calendar_landscape defaults to 6 covers. Every other sku, calendar or not, gets 4.
     */
    fun getCalendarDefaultCoversCount(sku: String): Int {
        return if (sku == "calendar_landscape") 6 else 4
    }

    /**
     * Portrait books always default to 1 cover. Other books use the max table, so book_21x21_hard
     * gives 9 and an unlisted sku gives 0.
     */
    fun getBookDefaultCoversCount(sku: String): Int {
        return if (isPortraitBookProduct(sku)) 1 else getBookMaxCoversCount(sku)
    }

    /**
     * The portrait entries in this table are never reached through getBookDefaultCoversCount,
     * because that method returns 1 for portrait books first.
     */
    private fun getBookMaxCoversCount(sku: String): Int {
        return when (sku) {
            "book_14x14_soft" -> 1
            "book_15x10_soft" -> 1
            "book_21x21_hard" -> 9
            "book_21x21_soft" -> 9
            "book_21x28_hard" -> 6
            "book_21x28_soft" -> 6
            "book_21x28_fineart" -> 6
            "book_28x21_hard" -> 6
            else -> 0
        }
    }

    /**
     * For book-creator books the displayed count is the number of photobook pages. For everything
     * else it is the number of prints.
     */
    fun getDisplayProductPrintsCount(product: Product): Int {
        return if (isBookCreatorProduct(product.sku)) {
            ProductEditHelper.getPhotobookPagesCount(product)
        } else {
            getProductPrintsCount(product)
        }
    }

    /**
     * A group product adds up only the sub-products whose sku equals its own. For example, a group
     * with sub-products of counts 3 and 2 under the same sku, plus one of a different sku, returns
     * 5.
     */
    fun getProductPrintsCount(product: Product): Int {
        if (product.isGroupProduct) {
            var count = 0

            for (subProduct in product.subProducts) {
                // Sub-products with a different sku, such as covers, do not add to the count.
                if (product.sku == subProduct.sku) {
                    count += subProduct.count
                }
            }

            return count
        }

        return product.count
    }

    /**
     * Passes isMinLimited = false, so the "inter_less_with_warning" and "precise_by_step" picker
     * methods count as not fixed here and require only 1 image.
     */
    fun getProductMinImagesCountForSelection(config: ProductVariantConfig): Int {
        return if (isProductImagesFixed(config, false)) {
            config.imageSelectionConfig.imagesMinLimit
        } else {
            1
        }
    }

    /**
     * Divides the max image limit by the photos per page and rounds up.
     */
    fun getPhotobookMaxPagesCount(config: ProductVariantConfig): Int {
        val maxPhotos = config.imageSelectionConfig.imagesMaxLimit
        val maxLayoutPhotos: Int = getPhotobookPageMaxLayoutPhotosCount(config.sku)

        // Example: an images max limit of 100 on a portrait book with 3 photos per page gives
        // 33.33, which rounds up to 34 pages. A limit of 0 gives 0.
        val pages = maxPhotos.toDouble() / maxLayoutPhotos.toDouble()
        return ceil(pages).toInt()
    }

    /**
     * The default is 2 photos per page. Portrait books raise this to 3 and mini books lower it to
     * 1. The two sets share no skus, so the order of the overrides does not matter.
     */
    fun getPhotobookPageMaxLayoutPhotosCount(sku: String): Int {
        var maxLayoutPhotos = 2

        if (isPortraitBookProduct(sku)) maxLayoutPhotos = 3

        if (isMiniBookProduct(sku)) maxLayoutPhotos = 1

        return maxLayoutPhotos
    }

    @JvmStatic
    fun isMagnetProduct(sku: String?): Boolean {
        return when (sku) {
            "magnet_heart", "magnet_minivintage", "magnet_round", "magnet_square" -> true
            else -> false
        }
    }

    fun isLargeProduct(sku: String?): Boolean {
        return sku == "print_20x20" || sku == "print_20x27"
    }

    /**
     * Decides whether the image count is fixed by the variant's picker method and max limit.
     */
    @JvmStatic
    fun isProductImagesFixed(
        config: ProductVariantConfig,
        isMinLimited: Boolean = true
    ): Boolean {
        val imagesPickerMethod = config.imagesPickerMethod
        // The two tolerant picker methods return the caller's flag. "inter" with a max limit of at
        // least 500 is never fixed. Any other method, including null, counts as fixed.
        return when {
            "inter_less_with_warning" == imagesPickerMethod || imagesPickerMethod == "precise_by_step" ->
                isMinLimited

            "inter" == imagesPickerMethod && config.imageSelectionConfig.imagesMaxLimit >= 500 -> false

            else -> true
        }
    }

    /**
     * Mini vintage skus allow 15 characters and the other vintage skus allow 27. Every other sku,
     * including null, returns 0.
     */
    fun getProductMessageMaxLength(sku: String?): Int {
        return when (sku) {
            "box_print_minivintage",
            "magnet_minivintage",
            "print_minivintage" -> 15

            "box_print_vintage_biggie",
            "box_print_vintage_classic",
            "print_vintage" -> 27

            else -> 0
        }
    }

    /**
     * Turns a missing variant config into an IllegalStateException, which is thrown by error()
     * with the given message.
     */
    private fun requireProductConfig(productVariantConfig: ProductVariantConfig?): ProductVariantConfig {
        return productVariantConfig ?: error("Product variant configuration not available. Please update the app or contact support")
    }

    /**
     * Throws when the sku has no variant config, instead of returning a default.
     */
    fun getUploadGroupProductSku(sku: String): String {
        return getUploadGroupProductSku(
            requireProductConfig(
                ProductConfigService.getVariantConfig(
                    sku,
                ),
            ),
        )
    }

    /**
     * Picks the group-level upload sku. It uses apiAltCode when that is non-empty, otherwise
     * apiCode, and an empty string when both are null or empty.
     */
    fun getUploadGroupProductSku(config: ProductVariantConfig): String {
        val sku = config.sku
        return when {
            // greeting_card_10x15 is the single hard-coded exception. It ignores both config
            // codes.
            sku == "greeting_card_10x15" -> "greetingcard10x15"
            else -> config.apiAltCode.orEmpty().ifEmpty { config.apiCode.orEmpty() }
        }
    }

    fun getUploadGroupProductCode(sku: String) =
        requireProductConfig(
            ProductConfigService.getVariantConfig(
                sku,
            ),
        ).apiCode

    /**
     * Builds the per-item upload code. Covers always get "coverbook". Otherwise the code is the
     * variant's apiCode, with a position index appended for indexed skus.
     */
    fun getUploadProductCode(product: Product): String? {
        if (isProductCover(product.sku)) return "coverbook"

        // The !! throws a NullPointerException when the sku has no variant config. Covers return
        // before reaching this line.
        val config = ProductConfigService.getVariantConfig(product.sku)!!

        var code = config.apiCode
        // Example: an apiCode of "abc" with index 2 gives "abc-2". If apiCode is null, the
        // template writes the text "null" before the dash.
        if (isIndexedUploadProductCode(product.sku)) {
            val itemCodeIndex = getUploadProductCodeIndex(product)
            code = "$code-$itemCodeIndex"
        }

        return code
    }

    /**
     * Only these skus get a "-index" suffix on their upload code.
     */
    fun isIndexedUploadProductCode(productSku: String): Boolean {
        return when (productSku) {
            "calendar_square_xl",
            "calendar_landscape",
            "poster_50x70_layout12",
            "poster_50x70_layout24",
            "poster_50x70_layout35",
            "poster_50x70_layout1",
            "framed_poster_50x70_layout12",
            "framed_poster_50x70_layout24",
            "framed_poster_50x70_layout35",
            "framed_poster_50x70_layout1",
            "framed_print_30x30_layout4",
            "canvas_50x50",
            "canvas_50x50_layout1",
            "canvas_50x50_layout4",
            "canvas_50x50_layout9",
            "canvas_50x50_layout16",
            "canvas_50x50_layout25",
            "book_21x28_hard",
            "book_21x28_soft",
            "book_21x28_fineart",
            "book_21x21_hard",
            "book_21x21_soft",
            "book_21x21_hard_pattern",
            "book_21x21_soft_pattern",
            "book_28x21_hard",
            "book_28x21_hard_pattern",
            "book_21x28_soft_pattern",
            "book_14x14_soft_pattern",
            "book_14x14_soft",
            "book_21x28_hard_pattern",
            "book_15x10_soft",
            "calendar_square",
            "calendar_desk",
            "framed_poster_30x40_layout1",
            "poster_30x40_layout1",
            "print_photostrips" -> true
            else -> false
        }
    }

    /**
     * For a book parent the index is the page number. For other parents it is the position among
     * siblings with the same sku. For a product without a parent it is groupOrderIndex.
     */
    fun getUploadProductCodeIndex(product: Product): Int {
        val parentProduct = product.parentProduct
        return if (parentProduct != null) {
            if (isBookProduct(parentProduct.sku)) {
                getPhotobookUploadProductImageIndex(product)
            } else {
                getUploadProductImageIndex(product)
            }
        } else {
            product.groupOrderIndex
        }
    }

    /**
     * Returns the zero-based page on which the product sits inside its parent book. Covers are
     * always 0.
     */
    private fun getPhotobookUploadProductImageIndex(product: Product): Int {
        if (isProductCover(product.sku)) {
            return 0
        }
        // The caller only takes this path when a parent exists, so the !! assertions here rely on
        // that.
        val parentProduct = product.parentProduct!!
        val provider = ProductsItemInfoProvider(product.parentProduct!!.subProducts)
        var pageIndex = 0
        for (i in 0 until provider.getCount()) {
            if (isProductCover(provider.getSku(i))) continue
            // The first item of each layout starts a new page
            if (getItemIndexInLayout(parentProduct.sku, provider, i) == 0) {
                pageIndex++
            }
            // The page counter has already been advanced for this item's page, so subtracting one
            // gives a zero-based index. For example, the first item of the second page returns 1.
            if (provider.products[i] == product) {
                return pageIndex - 1
            }
        }
        // A product that is not found among the parent's sub-products also yields 0, the same
        // value as the first page.
        return 0
    }

    /**
     * Returns the product's position among its parent's sub-products that share its sku. If the
     * product is not in that list, indexOf returns -1.
     */
    private fun getUploadProductImageIndex(product: Product): Int {
        val parentProduct = product.parentProduct!!
        val items = filterProducts(parentProduct.subProducts, product.sku)

        // Covers are ordered by their extra value before indexing. Other skus keep the order of
        // subProducts.
        if (isProductCover(product.sku)) {
            Collections.sort(items) { first, second -> first.extra.compareTo(second.extra) }
        }

        // This works on the copy made by filterProducts, so the sort never reorders the parent's
        // subProducts.
        return items.indexOf(product)
    }

    /**
     * Returns null unless the sku needs an alt code and its config supplies a non-empty
     * apiAltCode. Otherwise the result is the alt code followed by an offset.
     */
    fun getUploadProductCodeAlt(product: Product): String? {
        if (!isUploadProductCodeAltRequired(product.sku)) {
            return null
        }
        val config = ProductConfigService.getVariantConfig(product.sku)
        val altCode = config?.apiAltCode
        // Once this check passes, config is known to be non-null, which the !! further down relies
        // on.
        if (altCode.isNullOrEmpty()) return null

        // Sum of counts of the sibling products placed before this one
        var index = 0
        if (product.parentProduct != null) {
            for (subProduct in product.parentProduct!!.subProducts) {
                if (subProduct == product) break
                index += subProduct.count
            }
        }

        // Example: if the siblings before this product have counts 3 and 2, the result is the alt
        // code followed by "-5". A product without a parent gets "-0".
        return "${config!!.apiAltCode}-$index"
    }

    /**
     * Box, magnet and DIY book skus need an alt upload code, and so does greeting_card_10x15.
     */
    fun isUploadProductCodeAltRequired(productSku: String): Boolean {
        return isBoxProduct(productSku) || isMagnetProduct(productSku) || isDIYBookProduct(productSku) || productSku == "greeting_card_10x15"
    }

    /**
     * Returns a new list, in original order, holding only the products with exactly this sku. An
     * empty input or no matches gives an empty list.
     */
    private fun filterProducts(products: List<Product>, sku: String): MutableList<Product> {
        val filtered: MutableList<Product> = ArrayList()
        for (product in products) {
            if (product.sku == sku) {
                filtered.add(product)
            }
        }
        return filtered
    }
}

/**
 * Gets the number of items to be displayed for a collection of products.
 * Bunched products are counted as one, other products are counted individually.
 */
fun getDisplayProductsCount(products: List<Product>): Int {
    // Collects the distinct bunch ids. Duplicates collapse in the set, so each bunch is counted
    // once.
    val transparentProducts = HashSet<String>()
    var productCount = 0
    products.forEach {
        // Example: three print_10x15 items with the same paper and border, one print_10x13 and two
        // magnets give 2 bunches plus 2 single items, for a total of 4.
        if (ProductHelper.isBunchViewProduct(it.sku)) {
            val cutoutBunchId = getProductBunchId(it)
            transparentProducts.add(cutoutBunchId)
        } else {
            productCount++
        }
    }
    // Each distinct bunch counts as one displayed item
    productCount += transparentProducts.size
    return productCount
}

/**
 * Gets a unique identifier string for the product bunch that the provided product belongs to.
 */
fun getProductBunchId(product: Product): String
        = getProductBunchId(product.sku, product.paperType, product.borderColor, product.borderSize)

/**
 * Gets a unique identifier string for the product bunch that the provided product edit info belongs to.
 */
fun getProductBunchId(editInfo: ProductEditInfo): String {
    // When the edit info has no non-cover item, an empty string is returned instead of an id.
    val productEditItem = ProductEditHelper.getNonCoverProductItem(editInfo) ?: return ""
    return getProductBunchId(productEditItem.productSku,
                             editInfo.extraInfo.paperType,
                             productEditItem.borderColor,
                             productEditItem.borderSize)
}

/**
 * Gets a unique identifier string for a particular product bunch.
 */
private fun getProductBunchId(sku: String, paperType: String?, borderColor: String?, borderSize: Double?): String {
    // The id starts with the sku, then ":paperType" when that is non-empty. Example:
    // "print_10x15:matte:#000000:0.5".
    val builder = StringBuilder()
    builder.append(sku)
    if (!paperType.isNullOrEmpty()) {
        builder.append(':').append(paperType)
    }
    if (!borderColor.isNullOrEmpty()) {
        // The border size is only appended together with a non-empty color. A null size is written
        // as the text "null", as StringBuilder does for null values.
        builder.append(':').append(borderColor).append(':').append(borderSize)
    }
    return builder.toString()
}

/**
 * Gets a list containing the products within the specified bunch.
 */
fun getProductBunch(bunchId: String, products: List<Product>): List<Product> {
    // Keeps the input order. Non-print products never match, because isProductInBunch checks bunch
    // view first.
    val bunch = mutableListOf<Product>()
    products.forEach {
        if (isProductInBunch(it, bunchId)) {
            bunch.add(it)
        }
    }
    return bunch
}

/**
 * Creates bunches from a collection of products so that bunched products are grouped into a list.
 */
fun getProductBunches(products: List<Product>): List<ProductBunch> {
    // Builds the bunches in the order in which each one first appears. Later members are appended
    // to an existing bunch with the same id.
    val arrayList = ArrayList<ProductBunch>()
    for (product: Product in products) {
        if (ProductHelper.isBunchViewProduct(product.sku)) {
            val bunchId = getProductBunchId(product)
            // This is a linear search over the bunches built so far, so the cost grows with the
            // number of bunches times the number of products.
            var productBunch = arrayList.firstOrNull { it.bunchId == bunchId }
            if (productBunch == null) {
                productBunch = ProductBunch(bunchId, ArrayList())
                arrayList.add(productBunch)
            }
            productBunch.products.add(product)
        } else {
            // Every non-print product gets its own bunch with a null id, even if its sku repeats.
            arrayList.add(ProductBunch(null, mutableListOf(product)))
        }
    }
    return arrayList
}

/**
 * Both conditions are needed, so a non-print product can never match a bunch id.
 */
private fun isProductInBunch(product: Product, bunchId: String) : Boolean
        = ProductHelper.isBunchViewProduct(product.sku) && getProductBunchId(product) == bunchId

/**
 * Gets the color of various elements associated with a product based on a background color.
 */
fun getProductColorByBackground(productSku: String, bgColor: String?): ProductColor {
    // A null or empty background is treated as white before the config lookup, so the lookup and
    // the parsing below always receive a value.
    val backgroundColor = if (bgColor.isNullOrEmpty()) "#ffffff" else bgColor

    var textColor: String? = null
    var placeholderColor: String? = null
    LocalProductConfigService.getBackgroundConfig(productSku, backgroundColor)?.let {
        textColor = it.textCode
        placeholderColor = it.placeholderCode
    }

    val bgColorResult: Int
    val textColorResult: Int
    // Pattern backgrounds cannot be parsed as colors. They render on white, and the text defaults
    // to black. Plain colors default to white text.
    if (backgroundColor.startsWith("pattern:")) {
        bgColorResult = Color.parseColor("#ffffff")
        textColorResult = if (textColor != null) Color.parseColor(textColor) else Color.BLACK
    } else {
        bgColorResult = Color.parseColor(backgroundColor)
        textColorResult = if (textColor != null) Color.parseColor(textColor) else Color.WHITE
    }

    // For the border color, we use the same color but apply 60% opacity.
    val borderColorResult =
        // ColorUtils.setAlphaComponent принимает Int в диапазоне [0..255].
        ColorUtils.setAlphaComponent(textColorResult, (0.6f * 255).toInt())

    // The placeholder color comes from the background config first. If there is none, books use
    // the control_gallery_placeholder_bg resource color and all other skus reuse the text color.
    val placeholderColorResult: Int = if (placeholderColor != null) {
        Color.parseColor(placeholderColor)
    } else if (ProductHelper.isBookProduct(productSku)) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so every
        // config color code and background must be a valid color string.
        val context = AppService.context
        ResourcesCompat.getColor(context.resources,
                                 R.color.control_gallery_placeholder_bg, null)
    } else {
        textColorResult
    }

    return ProductColor(bgColorResult, textColorResult, borderColorResult, placeholderColorResult)
}
