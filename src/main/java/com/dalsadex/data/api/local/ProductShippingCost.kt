/*
 * Shipping cost option read from JSON. Its raw type string is mapped once, at construction, onto
 * ShippingType, and the enum value is kept separately.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Locale

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductShippingCost(
        @JsonProperty(value = "type", required = true) val apiType: String,
        @JsonProperty(value = "name_i18n", required = true) val name: String,
        @JsonProperty("prices") val prices: PromotionPrice? = null
) {
    /**
     * Derived from apiType and excluded from JSON, so only the raw string is read or written.
     */
    @JsonIgnore
    val type: ShippingType

    init {
        type = try {
            // Matching ignores case, so "express" would match EXPRESS if that constant exists.
            // Locale.ROOT keeps uppercasing the same on every device locale.
            ShippingType.valueOf(apiType.uppercase(Locale.ROOT))
        } catch (e: Exception) {
            // Any unrecognized type string falls back to UNKNOWN instead of failing construction.
            ShippingType.UNKNOWN
        }
    }
}
