/*
 * Turns a ProductConfig into the option selectors shown for a product. These are a "content"
 * option that lists a box product's variants by print format, and per-variant paper finish and
 * border type options. Frame helpers find the frame_type option and convert between choice ids
 * such as "frame_type_wood_black" and color keys such as "wood-black" in both directions. The
 * context-taking getProductOptionsConfigs gathers the content option and the variant options into
 * one set.
 */
package com.dalsadex.util

import android.content.Context

import com.dalsadex.data.api.local.ProductConfig
import com.dalsadex.data.api.local.ProductOptionChoiceConfig
import com.dalsadex.data.api.local.ProductOptionConfig
import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.service.ProductConfigService
import com.dalsadex.ui.R

/**
 * Returns null unless the product is a box creator product with at least two variants. A product
 * with one variant gives null, since one choice offers nothing to pick. Otherwise each variant
 * becomes a choice, and the first variant's choice is preselected.
 */
fun getProductContentOptionConfig(
    context: Context,
    productConfig: ProductConfig
): ProductOptionConfig? {
    if (productConfig.variants.size < 2 || !ProductHelper.isBoxCreatorProduct(productConfig.sku)) {
        return null
    }

    val choices = productConfig.variants.map { getBoxFormatOptionChoice(context, it) }
    return ProductOptionConfig(
        "content",
        choices.first().id,
        context.getString(R.string.carrot_selection_size),
        choices,
    )
}

/**
 * Known variant SKUs map to a localized format label, and several share one: both
 * "box_print_classic_10x15" and "diy_book_32x22_10x15" show the 10x15 text. An unknown SKU takes
 * the name of the first non-box product with a variant of the same apiCode. If the config is not
 * loaded or nothing matches, the raw apiCode is used.
 */
private fun getBoxFormatOptionChoice(
    context: Context,
    variantConfig: ProductVariantConfig
): ProductOptionChoiceConfig {
    return ProductOptionChoiceConfig(
        variantConfig.sku,
        when (variantConfig.sku) {
            "box_print_minivintage_print_10x7" -> context.getString(R.string.print_format_10x7)
            "box_print_classic_10x13" -> context.getString(R.string.print_format_10x13)
            "box_print_classic_10x15" -> context.getString(R.string.print_format_10x15)
            "diy_book_32x22_10x15" -> context.getString(R.string.print_format_10x15)
            "box_print_vintage_classic_10x10" -> context.getString(R.string.print_format_10x10)
            "diy_book_32x22_10x7" -> context.getString(R.string.print_format_10x7)
            "pouch_print_classic_10x13" -> context.getString(R.string.print_format_10x13)
            "pouch_print_classic_10x15" -> context.getString(R.string.print_format_10x15)
            "box_print_vintage_classic" -> context.getString(R.string.print_format_vintage)
            "box_print_vintage_biggie_10x10" -> context.getString(R.string.print_format_10x10)
            "box_print_vintage_biggie" -> context.getString(R.string.print_format_vintage)
            else -> {
                // Fall back to the name of a non-box product sharing the variant's api code
                ProductConfigService.config?.items
                    ?.firstOrNull { item ->
                        ProductHelper.isBoxCreatorProduct(item.sku).not() &&
                                item.variants.any { it.apiCode == variantConfig.apiCode }
                    }?.name ?: variantConfig.apiCode
            }
        },
        null,
        null,
    )
}

/**
 * If optionSku names a variant, only that variant's options are added. Otherwise the options of
 * every variant are merged. mutableSetOf keeps insertion order, so the content option, when
 * present, comes first.
 */
fun getProductOptionsConfigs(
    context: Context,
    optionSku: String,
    productConfig: ProductConfig
): Set<ProductOptionConfig> {
    val configs = mutableSetOf<ProductOptionConfig>()
    getProductContentOptionConfig(context, productConfig)?.let { configs.add(it) }

    val variantConfig = productConfig.variants.firstOrNull { it.sku == optionSku }
    if (variantConfig != null) {
        configs.addAll(getProductOptionsConfigs(variantConfig))
    } else {
        productConfig.variants.forEach {
            configs.addAll(getProductOptionsConfigs(it))
        }
    }
    return configs
}

// Only paper finish and border type options with more than one choice are shown
fun getProductOptionsConfigs(config: ProductVariantConfig): List<ProductOptionConfig> =
    config.options?.filter {
        // A variant whose options are null yields an empty list rather than null.
        it.items.size > 1 && (it.id == "paper_finish" || it.id == "border_type")
    } ?: emptyList()

/**
 * Returns null when the variant has no options or none with id frame_type.
 */
fun getProductFrameOptionConfig(variantConfig: ProductVariantConfig): ProductOptionConfig? =
    variantConfig.options?.firstOrNull { option -> option.id == "frame_type" }

/**
 * Only "glossy" and "matte" are rewritten; any other value, such as "paper_type_matte", is
 * returned unchanged.
 */
fun getProductPaperTypeOptionChoiceId(paperType: String) = when (paperType) {
    "glossy" -> "paper_type_glossy"
    "matte" -> "paper_type_matte"
    else -> paperType
}

/**
 * A non-frame option gives an empty list. Colors follow the choice order, but a list of two or
 * more that starts with wood-nature is reversed: [wood-nature, wood-black] becomes [wood-black,
 * wood-nature].
 */
fun getProductFrameOptionColors(optionConfig: ProductOptionConfig): List<String> {
    if (optionConfig.id != "frame_type") {
        return emptyList()
    }

    val colors = optionConfig.items.map(::getProductFrameOptionChoiceColor).toMutableList()
    return if ((colors.size > 1) && (colors.first() == "wood-nature")) {
        // "wood-nature" is shown last
        colors.reversed()
    } else {
        colors
    }
}

fun getProductFrameOptionChoiceColor(choiceConfig: ProductOptionChoiceConfig) =
    getProductFrameOptionChoiceColor(choiceConfig.id)

/**
 * Any id other than the two frame ids also falls back to wood-black.
 */
fun getProductFrameOptionChoiceColor(choiceConfigId: String): String {
    return when (choiceConfigId) {
        "frame_type_wood_nature" -> "wood-nature"
        "frame_type_wood_black" -> "wood-black"
        else -> "wood-black"
    }
}

/**
 * Null is treated as wood-black, so it maps to frame_type_wood_black. Any other color string comes
 * back as the id itself, so "wood-white" returns "wood-white".
 */
fun getProductFrameOptionChoiceId(color: String?): String = when (color ?: "wood-black") {
    "wood-nature" -> "frame_type_wood_nature"
    "wood-black" -> "frame_type_wood_black"
    else -> color!!
}
