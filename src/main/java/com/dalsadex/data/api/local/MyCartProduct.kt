/*
 * Maps one cart line item from JSON, with Jackson binding each snake_case key to a property. The
 * product the item came from is nested under the "from" key and read as MyCartOriginalProduct.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped instead of failing the read. Missing keys keep their defaults, so an
 * item without a uuid gets an empty string and the nullable ids stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyCartProduct (

    @JsonProperty("uuid") val uuid: String = "",
    @JsonProperty("from_id") val fromId: Int? = null,
    @JsonProperty("child_id") val childId: Int? = null,
    @JsonProperty("sku") val sku: String = "",
    @JsonProperty("variant_sku") val variantSku: String = "",
    @JsonProperty("sub_quantity") val subQuantity: Int = 0,
    @JsonProperty("extra_quantity") val extraQuantity: Int = 0,
    @JsonProperty("quantity") val quantity: Int = 0,
    @JsonProperty("unit_price") val unitPrice: Double = 0.0,
    @JsonProperty("original_price") val originalPrice: Double = 0.0,
    @JsonProperty("extra_price") val extraPrice: Int = 0,
    @JsonProperty("coupons_price") val couponsPrice: Double = 0.0,
    @JsonProperty("applied_price") val appliedPrice: Double = 0.0,
    @JsonProperty("option_id") val optionId: Int? = null,
    @JsonProperty("choice_id") val choiceId: Int? = null,
    @JsonProperty("from") val myCartOriginalProduct : MyCartOriginalProduct? = null
)
