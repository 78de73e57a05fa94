/*
 * Writes one reorder line as uuid and quantity; the uuid is taken from the placed order item.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.dalsadex.data.api.local.PlacedOrderProductItem

@JsonIgnoreProperties(ignoreUnknown = true)
class ReorderProduct (
        @get:JsonIgnore
        val placedProduct: PlacedOrderProductItem,

        @get:JsonProperty("quantity")
        val quantity: Int
) {
    @get:JsonProperty("uuid")
    val uuid: String

    /**
     * uuid is read from placedProduct once, at construction.
     */
    init {
        uuid = placedProduct.uuid
    }
}
