package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import java.util.HashMap

/**
 *  Holds product prices configuration
 *
 * Responsible for holding products prices information
 */
class PricesConfig {
    /**
     * Excluded from JSON so this map is filled only through add.
     */
    @JsonIgnore
    private val productPrices = HashMap<String, ProductPrice>()

    /**
     * Add a [ProductPrice] to the map
     */
    @JsonAnySetter
    fun add(code: String, price: ProductPrice) {
        // Because of @JsonAnySetter, every top-level JSON key arrives here as a product code. If a
        // code is repeated, the last price wins.
        productPrices[code] = price
    }

    /**
     * Returns a [PromotionPrice] for the given [code]
     */
    fun get(code: String) = productPrices[code]?.basePrice

    /**
     * Returns a [PromotionPrice] for the given [code]
     */
    fun getPrice(code: String) = productPrices[code]?.basePrice

    /*
    * Returns a ExtraProductPrice for the given SKU
     */
    fun getExtraPriceBySku(sku: String?) = productPrices[sku]?.extraPrices?.firstExtraPrices

    /**
     * Returns [ProductPrice.baseWeight] for the given [code]
     */
    fun getWeight(code: String) = productPrices[code]?.baseWeight

}
