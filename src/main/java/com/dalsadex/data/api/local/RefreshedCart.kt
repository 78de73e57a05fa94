/*
 * Holds a cart as Jackson reads it from JSON, mapping snake_case keys onto Kotlin properties, with
 * the cart's products and coupons nested as lists of RefreshedCartProduct and RefreshedCartCoupon.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored rather than failing the read, and orderId is the only nullable property
 * here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RefreshedCart(
    @JsonProperty("cart_id") val cartId: Int = 0,
    @JsonProperty("user_id") val userId: Int = 0,
    @JsonProperty("order_id") val orderId: String? = null,
    @JsonProperty("status") val status: String = "",
    @JsonProperty("currency") val currency: String = "",
    @JsonProperty("original_price") val originalPrice: Double = 0.0,
    @JsonProperty("shipping_price") val shippingPrice: Int = 0,
    @JsonProperty("coupons_price") val couponsPrice: Double = 0.0,
    @JsonProperty("applied_price") val appliedPrice: Double = 0.0,
    @JsonProperty("pot_price") val potPrice: Int = 0,
    @JsonProperty("products") val refreshedCartProducts: List<RefreshedCartProduct> = emptyList(),
    @JsonProperty("coupons") val refreshedCartCoupons: List<RefreshedCartCoupon> = emptyList()
)
