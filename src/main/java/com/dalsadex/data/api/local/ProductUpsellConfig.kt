/*
 * Upsell rule read from JSON: a required scope and target variant SKU, plus an optional condition
 * type, item-count bounds, and image or video media.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductUpsellConfig(
        @JsonProperty(value = "scope", required = true) val scope: String,
        @JsonProperty("condition_type") val conditionType: String?,
        @JsonProperty("min_product_item") val conditionMin: Int?,
        @JsonProperty("max_product_item") val conditionMax: Int?,
        @JsonProperty("media") val mediaUri: String?,
        @JsonProperty("video_media") val videoMediaUri: String?,
        @JsonProperty(value = "target_product_variant_sku", required = true) val targetVariantSku: String
)
