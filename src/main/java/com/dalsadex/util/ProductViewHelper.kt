/*
 * Builds user-facing text for products: display names, a summary of chosen options and a size or
 * count line. Names are resolved first through a pattern-background variant lookup in
 * ProductConfigService, then through a table that maps layout and pack SKUs to a base SKU whose
 * config holds the name, and finally fall back to the SKU itself. Option summaries read the main
 * product's variant config and join the non-empty frame, paper and border texts. Size lines pick a
 * string resource per SKU and format it with a print count. The object keeps no state of its own
 * and reads the global config services and App.instance on every call.
 */
package com.dalsadex.util

import android.content.Context
import com.dalsadex.App
import com.dalsadex.data.api.local.CategoryConfig
import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.data.domain.CategoryViewType
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.model.Product
import com.dalsadex.service.CatalogConfigService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.ui.R

object ProductViewHelper {

    /**
     * Prefers subTitleDimension, then subTitle, and returns an empty string when both are null, so
     * callers never receive null.
     */
    fun getProductDimension(config: CategoryConfig): String {
        return config.subTitleDimension ?: config.subTitle ?: ""
    }

    /**
     * Keeps only categories that are enabled and have a known view type; a null input gives an
     * empty list rather than null.
     */
    fun getEnabledProductCategories(items: List<CategoryConfig>?): List<CategoryConfig> {
        return items?.filter {
            it.isEnabled && it.viewType != CategoryViewType.UNKNOWN
        } ?: listOf()
    }

    /**
     * When displayOriginalProduct is set and originalSku is non-empty, the name is resolved for
     * originalSku instead of sku. For pattern-book SKUs, the bgColor of the first sub-product
     * whose SKU is a cover is passed on as the pattern code; otherwise the code is null.
     */
    fun getDisplayProductName(product: Product, displayOriginalProduct: Boolean = false): String {
        val sku = if (displayOriginalProduct && product.originalSku.isNotEmpty()) {
            product.originalSku
        } else {
            product.sku
        }
        val patternBg = if (ProductHelper.isPatternBookProduct(sku))
            product.subProducts.find { ProductHelper.isProductCover(it.sku) }?.bgColor
        else
            null
        return getDisplayProductName(sku, patternBg)
    }

    /**
     * Tries a pattern-specific name first: among product configs whose default pattern code equals
     * patternCode, the first variant with this SKU supplies the name, and config order decides
     * which config wins. If patternCode is not a pattern background, the config is missing, or
     * nothing matches, the SKU-based lookup is used.
     */
    fun getDisplayProductName(sku: String, patternCode: String? = null): String {
        if (ProductEditHelper.isPatternBackground(patternCode)) {
            ProductConfigService.config?.items?.filter {
                it.defaultPattern?.code == patternCode
            }?.forEach { productConfig ->
                val variant = productConfig.variants.firstOrNull {sv -> sv.sku == sku }
                if (variant != null) {
                    return variant.name
                }
            }
        }
        return getDisplayProductNameBySku(sku)
    }

    // Maps layout and pack variants to the base SKU whose config holds the display name
    private fun getDisplayProductNameBySku(sku: String): String {
        // SKUs not listed pass through unchanged; for example, poster_50x70_layout24 becomes
        // poster_50x70 before the config lookup, while print_10x15 is looked up as is.
        val productSku = when (sku) {
            "box_print_vintage_120" -> "box_print_vintage_biggie"
            "canvas_30x30_layout1",
            "canvas_30x30_layout3" -> "canvas_30x30"
            "box_print_classic_10x13",
            "box_print_classic_10x15" -> "box_print_classic"
            "book_21x21" -> "book_21x21_hard"
            "book_28x21" -> "book_28x21_hard"
            "poster_50x70_layout12",
            "poster_50x70_layout24",
            "poster_50x70_layout35",
            "poster_50x70_layout1" -> "poster_50x70"
            "book_14x14_pattern" -> "book_14x14_soft_pattern"
            "poster_30x40_layout1" -> "poster_30x40"
            "pack_magnet_5x5_10" -> "magnet_square"
            "pouch_print_classic_10x13",
            "pouch_print_classic_10x15" -> "pouch_print_classic"
            "framed_poster_50x70_layout1" -> "framed_poster_50x70"
            "box_print_vintage_48" -> "box_print_vintage_classic"
            "box_print_minivintage_75" -> "box_print_minivintage"
            "pack_greetingcard_10x15_8" -> "greeting_card_10x15"
            "canvas_50x50_layout16",
            "canvas_50x50_layout25",
            "canvas_50x50_layout1",
            "canvas_50x50_layout4",
            "canvas_50x50_layout9" -> "canvas_50x50"
            "framed_poster_50x70_layout12",
            "framed_poster_50x70_layout24",
            "framed_poster_50x70_layout35" -> "framed_poster_50x70"
            "framed_print_30x30_layout1",
            "framed_print_30x30_layout4" -> "framed_print_30x30"
            "framed_poster_30x40_layout1" -> "framed_poster_30x40"
            else -> sku
        }
        // With no config entry the mapped SKU itself is shown. For example, canvas_30x30_layout3
        // with no canvas_30x30 config returns the text canvas_30x30.
        return ProductConfigService.getConfig(productSku)?.name ?: productSku
    }

    /**
     * Uses the application-wide context from App.instance, so it can be called where no Context is
     * at hand.
     */
    fun getDisplayOptionsInfo(bunch: ProductBunch): String? {
        return getDisplayOptionsInfo(App.instance, bunch)
    }

    /**
     * Returns null only when the main product's SKU has no variant config. Otherwise the result
     * may be an empty string if no part yields text. For example, a wood-black frame plus a
     * matching paper item gives the frame text and the paper text joined by ", ".
     */
    fun getDisplayOptionsInfo(context: Context, bunch: ProductBunch): String? {
        val product = bunch.mainProduct
        val variantConfig = ProductConfigService.getVariantConfig(product.sku) ?: return null
        // The part order is fixed by the add calls: frame, then paper, then border.
        return mutableListOf<String>().apply {
            val frameInfo = getDisplayFrameInfo(product, context)
            if (frameInfo.isNotEmpty()) {
                add(frameInfo)
            }
            getDisplayPaperInfo(variantConfig, product)?.let {
                if (it.isNotEmpty()) {
                    add(it)
                }
            }
            getDisplayBorderInfo(variantConfig, product)?.let {
                if (it.isNotEmpty()) {
                    add(it)
                }
            }
        }.joinToString(
                    ", "
            )
    }

    /**
     * Only the two known frame colour keys map to localized strings, and stringId holds that
     * resolved text rather than an id. Any other non-empty colour yields an empty string, which
     * the caller drops.
     */
    private fun getDisplayFrameInfo(product: Product, context: Context): String {
        if (product.frameColor.isNullOrEmpty()) {
            return ""
        }
        var stringId = ""
        if (product.frameColor == "wood-black") {
            stringId = context.getString(R.string.frame_selection_wood_black)
        } else if (product.frameColor == "wood-nature") {
            stringId = context.getString(R.string.frame_selection_wood_nature)
        }
        return stringId
    }

    /**
     * Needs both a non-empty paperType and a paper_finish option in the variant config. The first
     * item whose paperType matches gives its description, or its name when the description is null
     * or empty. If no item matches, the result is null.
     */
    private fun getDisplayPaperInfo(variantConfig: ProductVariantConfig, product: Product): String? {
        if (product.paperType.isNullOrEmpty()) {
            return null
        }
        val paperFinishConfig = ProductEditHelper.getProductOptionConfig(variantConfig,
                "paper_finish") ?: return null
        for (item in paperFinishConfig.items) {
            if (item.paperType == product.paperType) {
                return if (item.description.isNullOrEmpty()) {
                    item.name
                } else {
                    item.description
                }
            }
        }
        return null
    }

    /**
     * Needs a border_type option in the variant config. For group products the border colour is
     * read from the first sub-product, so a group product must have at least one sub-product,
     * since first() throws on an empty list.
     */
    private fun getDisplayBorderInfo(variantConfig: ProductVariantConfig, product: Product): String? {
        val borderOptionConfig = ProductEditHelper.getProductOptionConfig(variantConfig,
                "border_type") ?: return null
        val subProduct = if (product.isGroupProduct) {
            product.subProducts.first()
        } else {
            product
        }
        if (subProduct.borderColor.isNullOrEmpty()) {
            return null
        }
        // Items without a border are skipped. The first item whose border colour matches gives its
        // description; when that description is null or empty, the option's title is used instead.
        for (item in borderOptionConfig.items) {
            item.border?.let { border ->
                if (border.color == subProduct.borderColor) {
                    return if (item.description.isNullOrEmpty()) {
                        borderOptionConfig.title
                    } else {
                        item.description
                    }
                }
            }
        }
        return null
    }

    /**
     * With a bunch id, the caller's count is used as given. Without one, group products take
     * ProductHelper's print count and single products count as 1. The style text is then chosen by
     * the product's SKU.
     */
    @JvmStatic
    fun getDisplaySizeInfo(bunchId: String?, product: Product, count: Int): String? {
        // Without a bunch the count is derived from the product itself
        val totalPrintsCount = if (bunchId == null) {
            if (product.isGroupProduct) {
                ProductHelper.getDisplayProductPrintsCount(product)
            } else {
                1
            }
        } else {
            count
        }

        return getDisplayStyleInfo(product.sku, totalPrintsCount)
    }

    /**
     * Unlike the name table, this lists layout and pack SKUs directly instead of mapping them to a
     * base SKU. Most strings take printsCount. The photo, giftcard and greeting-card strings
     * ignore it, and SKUs not listed return null.
     */
    @JvmStatic
    fun getDisplayStyleInfo(sku: String, printsCount: Int): String? {
        // For print_photostrips the count is divided by 4 using integer division, so 12 prints
        // give 3 strips and 10 prints give 2.
        return when (sku) {
            "box_print_minivintage_print_10x7" -> App.instance.getString(R.string.product_details_miniregular, printsCount)
            "box_print_vintage_120" -> App.instance.getString(R.string.product_details_box, printsCount)
            "book_14x14_soft_pattern" -> App.instance.getString(R.string.product_details_book_pages, printsCount)
            "canvas_30x30_layout1" -> App.instance.getString(R.string.product_details_photo)
            "calendar_square_xl",
            "calendar_landscape",
            "calendar_square",
            "calendar_desk" -> {
                // Calendars show the catalog config's dimension text, or an empty string when the
                // SKU has no catalog config, so these SKUs never return null.
                CatalogConfigService.getConfig(sku)?.let { getProductDimension(it) } ?: ""
            }
            "box_print_classic_10x13" -> App.instance.getString(R.string.product_details_regular, printsCount)
            "box_print_classic_10x15",
            "diy_book_32x22_10x15" -> App.instance.getString(R.string.product_details_regular15, printsCount)
            "book_28x21_hard",
            "book_21x21_hard",
            "book_21x21",
            "book_28x21" -> App.instance.getString(R.string.product_details_book_pages, printsCount)
            "poster_50x70_layout1" -> App.instance.getString(R.string.product_details_photo)
            "book_14x14_pattern" -> App.instance.getString(R.string.product_details_book_pages, printsCount)
            "magnet_minivintage", "magnet_heart", "magnet_round" -> App.instance.getString(R.string.product_details_magnets, printsCount)
            "book_21x21_hard_pattern" -> App.instance.getString(R.string.product_details_book_pages, printsCount)
            "book_21x21_soft",
            "book_21x28_hard",
            "book_21x28_soft",
            "book_21x28_fineart" -> App.instance.getString(R.string.product_details_book_pages, printsCount)
            "box_print_vintage_classic_10x10",
            "box_print_vintage_biggie_10x10" -> App.instance.getString(R.string.product_details_box_10x10, printsCount)
            "book_21x28_hard_pattern" -> App.instance.getString(R.string.product_details_book_pages, printsCount)
            "alu_30x30" -> App.instance.getString(R.string.product_details_photo)
            "alu_30x40" -> App.instance.getString(R.string.product_details_photo)
            "book_15x10_soft" -> App.instance.getString(R.string.product_details_book_pages, printsCount)
            "poster_30x40_layout1" -> App.instance.getString(R.string.product_details_photo)
            "book_14x14_soft",
            "book_21x28_soft_pattern" -> App.instance.getString(R.string.product_details_book_pages, printsCount)
            "book_28x21_hard_pattern" -> App.instance.getString(R.string.product_details_book_pages, printsCount)
            "diy_book_32x22_10x7" -> App.instance.getString(R.string.product_details_miniregular, printsCount)
            "print_photostrips" -> App.instance.getString(
                R.string.product_details_photostrips,
                printsCount / 4
            )
            "book_21x21_soft_pattern" -> App.instance.getString(R.string.product_details_book_pages, printsCount)
            "magnet_square",
            "pack_magnet_5x5_10" -> App.instance.getString(R.string.product_details_magnets, printsCount)
            "pouch_print_classic_10x13" -> App.instance.getString(R.string.product_details_regular, printsCount)
            "pouch_print_classic_10x15" -> App.instance.getString(R.string.product_details_regular15, printsCount)
            "framed_poster_50x70_layout1" -> App.instance.getString(R.string.product_details_photo)
            "box_print_vintage_48" -> App.instance.getString(R.string.product_details_box, printsCount)
            "giftcard" -> App.instance.getString(R.string.product_details_giftcard)
            "box_print_minivintage_75",
            "box_print_minivintage" -> App.instance.getString(R.string.product_details_minivintage, printsCount)
            "pack_greetingcard_10x15_8",
            "greeting_card_10x15" -> App.instance.getString(R.string.product_details_greetingcard)
            "box_print_vintage_classic",
            "box_print_vintage_biggie" -> App.instance.getString(R.string.product_details_box, printsCount)
            "diy_book_32x22",
            "canvas_30x30_layout3",
            "print_minivintage",
            "poster_50x70_layout12",
            "poster_50x70_layout24",
            "poster_50x70_layout35",
            "print_vintage",
            "print_10x10",
            "print_10x13",
            "print_10x15",
            "print_20x20",
            "print_20x27",
            "print_10x7",
            "canvas_50x50_layout16",
            "canvas_50x50_layout25",
            "canvas_50x50_layout4",
            "canvas_50x50_layout9",
            "framed_poster_50x70_layout12",
            "framed_poster_50x70_layout24",
            "framed_poster_50x70_layout35",
            "framed_print_30x30_layout4",
            "box_print_classic",
            "pouch_print_classic" -> App.instance.getString(R.string.product_details_photos, printsCount)
            "canvas_50x50_layout1",
            "postcard_10x15",
            "framed_print_30x30_layout1",
            "framed_poster_30x40_layout1",
            "canvas_30x30",
            "canvas_50x50" -> App.instance.getString(R.string.product_details_photo)
            else -> null
        }
    }

}
