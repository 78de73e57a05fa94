/*
 * Wraps the cart_id JSON field as a Long, which is zero when absent.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonProperty

data class CartId(@JsonProperty("cart_id") val cartId: Long = 0)
