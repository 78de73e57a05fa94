/*
 * Jackson model of a cart product's upsell: a target SKU, a variant SKU and option choices, each
 * defaulting to empty.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CartUpsell(
    @field:JsonProperty("targetSku")
    val targetSku: String = "",
    @field:JsonProperty("targetVariantSku")
    val targetVariantSku: String = "",
    @field:JsonProperty("options")
    val options: List<CartProductOption> = emptyList(),
)
