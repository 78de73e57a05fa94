/*
 * Holds a cart read from JSON, with its order id, cart id and products, and ignores unknown keys.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ReorderCart(
        @JsonProperty("order_id")
        val orderId: String,

        @JsonProperty("cart_id")
        val cartId: Long,

        @JsonProperty("products")
        val products: List<ReorderCartProduct>) {

        /**
         * Not mapped to JSON, so it stays null after parsing until it is set directly.
         */
        @JsonIgnore
        var defaultThumb: String? = null
}
