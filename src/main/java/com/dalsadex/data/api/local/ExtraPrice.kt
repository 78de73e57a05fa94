/*
 * Collects each JSON field Jackson meets into a map keyed by field name, so each product code maps
 * to its ExtraProductPrice.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore

class ExtraPrice {

    /**
     * Kept out of serialization; only add fills it.
     */
    @JsonIgnore
    private val extraProductPrices = HashMap<String, ExtraProductPrice>()

    @JsonAnySetter
    fun add(code: String, price: ExtraProductPrice) {
        // A repeated code overwrites the earlier price.
        extraProductPrices[code] = price
    }

    operator fun get(code: String) = extraProductPrices[code]

    /**
     * Returns null when the map is empty; with several entries, HashMap order decides which one
     * comes back.
     */
    val firstExtraPrices: ExtraProductPrice?
        get() = extraProductPrices.values.firstOrNull()
}
