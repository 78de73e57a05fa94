/*
 * Describes one flyer product by SKU, product code and type, with an optional thumbnail and a
 * FlyerPatternConfig read from "pattern_color"; unknown fields are ignored.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FlyerConfig(
        @JsonProperty("sku") val sku: String,
        @JsonProperty("product_code") val productCode: String,
        @JsonProperty("type") val type: String,
        @JsonProperty("thumb_i18n") val thumbUrl: String?,
        @JsonProperty("pattern_color") val pattern: FlyerPatternConfig
)
