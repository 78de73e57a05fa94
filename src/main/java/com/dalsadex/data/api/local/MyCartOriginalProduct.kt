/*
 * Describes one cart product line read from JSON by Jackson: ids, SKUs, quantities split into sub
 * and extra parts, several price fields and optional option and choice ids.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored; extraPrice and couponsPrice are declared Int while the other prices
 * are Double, and only optionId and choiceId default to null, the rest to zero or empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyCartOriginalProduct(
    @JsonProperty("id") val id: Int = 0,
    @JsonProperty("child_id") val childId: Int = 0,
    @JsonProperty("sku") val sku: String = "",
    @JsonProperty("variant_sku") val variantSku: String = "",
    @JsonProperty("sub_quantity") val subQuantity: Int = 0,
    @JsonProperty("extra_quantity") val extraQuantity: Int = 0,
    @JsonProperty("quantity") val quantity: Int = 0,
    @JsonProperty("unit_price") val unitPrice: Double = 0.0,
    @JsonProperty("original_price") val originalPrice: Double = 0.0,
    @JsonProperty("extra_price") val extraPrice: Int = 0,
    @JsonProperty("coupons_price") val couponsPrice: Int = 0,
    @JsonProperty("applied_price") val appliedPrice: Double = 0.0,
    @JsonProperty("option_id") val optionId: String? = null,
    @JsonProperty("choice_id") val choiceId: String? = null
)
