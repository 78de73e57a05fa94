/*
 * Binds a product option's border from JSON: a required numeric size and a color string that
 * callers always read with a leading '#'.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductOptionSpecificationBorderConfig(
        @JsonProperty(value = "size", required = true) val size: Double,
        @JsonProperty(value = "color", required = true) private val colorCode: String
) {
    val color: String
        get() {
            // An empty code stays empty, "abc" becomes "#abc", and "#abc" is returned unchanged.
            return if (colorCode.isEmpty() || colorCode[0] == '#') colorCode else "#$colorCode"
        }
}
