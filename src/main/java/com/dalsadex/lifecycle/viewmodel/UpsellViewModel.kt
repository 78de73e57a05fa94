/*
 * Resolves a product variant and one of its upsell targets from SKUs at construction, then exposes
 * both prices and their signed difference for display. Prices are getters that query PricesService
 * on every read and round to cents, so each read of upsellPrice queries the service again.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel

import com.dalsadex.data.api.local.ProductUpsellConfig
import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getUpsellExtraPrice

import kotlin.math.abs
import kotlin.math.roundToInt

class UpsellViewModel(
    extraProductSku: String,
    extraUpsellProductSku: String,
    val imagesCount: Int,
) : ViewModel() {
    var variantConfig: ProductVariantConfig
    var upsellVariantConfig: ProductVariantConfig
    var upsellConfig: ProductUpsellConfig

    /**
     * Construction throws if either SKU has no variant config, or if no upsell on the base variant
     * targets the upsell variant's sku. upsellVariantConfig must be assigned before that search.
     */
    init {
        variantConfig = ProductConfigService.getVariantConfig(extraProductSku)!!
        upsellVariantConfig = ProductConfigService.getVariantConfig(extraUpsellProductSku)!!
        upsellConfig = variantConfig.upsells?.firstOrNull {
            it.targetVariantSku == upsellVariantConfig.sku
        }!!
    }

    val productsPrice: Double
        get() = if (PricesService.getProductPromos(variantConfig.sku).isNotEmpty()) {
            normalizeDisplayPrice(PricesService.getPriceWithPromo(variantConfig.sku, imagesCount))
        } else {
            normalizeDisplayPrice(PricesService.getProductPrice(variantConfig, imagesCount))
        }

    val upsellProductPrice: Double
        get() = normalizeDisplayPrice(
            PricesService.getProductPrice(upsellConfig.targetVariantSku, imagesCount)?.let {
                it + getUpsellExtraPrice(upsellConfig.targetVariantSku)
            },
        )

    val upsellPrice: String
        get() {
            val diff = abs(upsellProductPrice - productsPrice)

            val price = ViewHelper.getDisplayPrice(diff)

            // Equal prices take the '-' branch. For example, 12.5 against 15.0 gives a diff of 2.5
            // and the prefix '+'.
            val prefix = if (upsellProductPrice > productsPrice) '+' else '-'
            return "$prefix $price"
        }

    /**
     * A missing price becomes 0.0; other prices round to the nearest cent, e.g. 9.996 → 999.6 →
     * 1000 → 10.0.
     */
    private fun normalizeDisplayPrice(price: Double?): Double {
        if (price == null) return 0.0
        val cents = (price * 100).roundToInt()
        return cents / 100.0
    }
}
