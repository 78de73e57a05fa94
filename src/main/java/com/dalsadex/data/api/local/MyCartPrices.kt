/*
 * Holds the cart-level price totals that Jackson reads from JSON, with each property bound to its
 * snake_case key.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Shipping and processing prices accept null but default to 0.0. The two shipping breakdown fields
 * default to null, so a missing breakdown stays distinct from a zero one.
 */
data class MyCartPrices (
    @JsonProperty("original_price") val originalPrice: Double = 0.0,
    @JsonProperty("shipping_price") val shippingPrice: Double? = 0.0,
    @JsonProperty("original_shipping_price") val originalShippingPrice: Double? = null,
    @JsonProperty("discounted_shipping_price") val discountedShippingPrice: Double? = null,
    @JsonProperty("coupons_price") val couponsPrice: Double = 0.0,
    @JsonProperty("applied_price") val appliedPrice: Double = 0.0,
    @JsonProperty("pot_price") val potPrice: Double = 0.0,
    @JsonProperty("processing_price") val processingPrice: Double? = 0.0
)
