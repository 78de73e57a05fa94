/*
 * Holds the required "items" list of product configurations parsed by Jackson, skipping unknown
 * JSON keys.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductsConfig(@JsonProperty("items", required = true) val items: List<ProductConfig>) {
    override fun toString(): String {
        // Prints only the count, e.g. "ProductsConfig{ items=3}".
        return "ProductsConfig{ items=${items.size}}"
    }
}
