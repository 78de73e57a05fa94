/*
 * Holds one product line of a refreshed cart as Jackson reads it, with its quantities, prices,
 * optional option and choice ids, and an optional promo.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The from property is itself a RefreshedCartProduct, so a line can nest another line to any
 * depth, and unknown keys are ignored at each level; uuid defaults to an empty string yet is typed
 * nullable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RefreshedCartProduct(
    @JsonProperty("uuid") val uuid: String? = "",
    @JsonProperty("sku") val sku: String = "",
    @JsonProperty("variant_sku") val variantSku: String = "",
    @JsonProperty("sub_quantity") val subQuantity: Int = 0,
    @JsonProperty("extra_quantity") val extraQuantity: Int = 0,
    @JsonProperty("quantity") val quantity: Int = 0,
    @JsonProperty("unique_items_quantity") val uniqueItemsQuantity: Int = 0,
    @JsonProperty("unit_price") val unitPrice: Double = 0.0,
    @JsonProperty("original_price") val originalPrice: Double = 0.0,
    @JsonProperty("extra_price") val extraPrice: Int = 0,
    @JsonProperty("coupons_price") val couponPrice: Double = 0.0,
    @JsonProperty("applied_price") val appliedPrice: Double = 0.0,
    @JsonProperty("option_id") val optionId: String? = null,
    @JsonProperty("choice_id") val choiceId: String? = null,
    @JsonProperty("from") val from: RefreshedCartProduct? = null,
    @JsonProperty("promo") val promo: RefreshedCartProductPromo? = null
)
