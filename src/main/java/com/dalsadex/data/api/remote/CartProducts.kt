/*
 * Wraps cart products under "products", ignoring unknown keys and defaulting to an empty list.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CartProducts(
    @field:JsonProperty(value = "products")
    val products: List<CartProduct> = emptyList()
)
