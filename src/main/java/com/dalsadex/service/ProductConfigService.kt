/*
 * Answers lookups over the loaded ProductsConfig, a list of product items that each hold variants.
 * Every lookup returns null when no config is present and otherwise returns the first match in
 * list order. The searches walk items and their variants by sku, deep-link alias, API code or
 * upsell target, and getFlyerConfig builds on getConfig. PricesService relies on getConfig and
 * getVariantConfig to reach price and image-limit settings.
 */
package com.dalsadex.service

import com.dalsadex.data.api.local.FlyerConfig
import com.dalsadex.data.api.local.ProductConfig
import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.data.api.local.ProductsConfig

private const val LOG_TAG = "ProductConfig"
private const val PREFERENCES_PRODUCTS = "products"

/**
 * Service built within DI framework
 */
object ProductConfigService : BaseTransientConfigService<ProductsConfig>(PREFERENCES_PRODUCTS) {
    override val configClass = ProductsConfig::class.java

    init {
        AppService.inject(this)
    }

    /**
     * Two passes, so a top-level sku match anywhere in the list wins over a variant match; a
     * variant match returns the parent item, not the variant.
     */
    fun getConfig(sku: String): ProductConfig? {
        val productsConfig = config ?: return null

        // first look in top level list
        for (item in productsConfig.items) {
            if (item.sku == sku) {
                return item
            }
        }

        // then look in variants
        for (item in productsConfig.items) {
            for (variant in item.variants) {
                if (variant.sku == sku) {
                    return item
                }

            }
        }

        return null
    }

    /**
     * Searches variants only, so a top-level item sku does not match here.
     */
    fun getVariantConfig(sku: String): ProductVariantConfig? {
        val productsConfig = config ?: return null

        for (item in productsConfig.items) {
            for (variant in item.variants) {
                if (variant.sku == sku) {
                    return variant
                }
            }
        }

        return null
    }

    /**
     * Matches the item sku or any of its deeplinks aliases; variants are not searched.
     */
    fun getDeepLinkConfig(alias: String): ProductConfig? {
        val productsConfig = config ?: return null

        for (item in productsConfig.items) {
            if (item.sku == alias || item.deeplinks?.contains(alias) == true) {
                return item
            }
        }

        return null
    }

    /**
     * A variant that has an alternate API code is matched only by that code, and its apiCode is
     * ignored; variants without one are matched by apiCode.
     */
    fun getVariantConfigByGroupApiCode(apiCode: String): ProductVariantConfig? {
        val productsConfig = config ?: return null

        for (item in productsConfig.items) {
            for (variant in item.variants) {
                // single product
                if (variant.apiAltCode.isNullOrEmpty()) {
                    if (variant.apiCode == apiCode) {
                        return variant
                    }
                } else if (variant.apiAltCode == apiCode) {
                    return variant
                }
            }
        }

        return null
    }

    /**
     * Returns the variant that offers an upsell to targetProductSku, not the target variant
     * itself.
     */
    fun getVariantConfigByUpsellTargetSku(targetProductSku: String): ProductVariantConfig? {
        val productsConfig = config ?: return null

        for (item in productsConfig.items) {
            for (variant in item.variants) {
                val upsell = variant.upsells?.firstOrNull { it.targetVariantSku == targetProductSku }
                if (upsell != null) {
                    return variant
                }

            }
        }

        return null
    }

    /**
     * Resolves through getConfig, so a variant sku finds its parent's flyers; null when the
     * product has no flyers or none of flyerType.
     */
    fun getFlyerConfig(productSku: String, flyerType: String): FlyerConfig? {
        val productConfig = getConfig(productSku) ?: return null
        val flyers = productConfig.flyers ?: return null
        return flyers.firstOrNull { it.type == flyerType }
    }
}
