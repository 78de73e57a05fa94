/*
 * Holds a whole cart read from JSON by Jackson: buyer details, shipping address and methods, the
 * chosen method, products, coupon code, credits, currency, price totals, advantages and an
 * order-ready flag, each group in its own nested type.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing the read; JSON names such as user_infos differ
 * from the Kotlin names, and every property has a default for when it is not supplied, with
 * couponCode and advantages nullable despite non-null defaults.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyCartInfo(
    @JsonProperty("user_infos") val userInfo: MyCartUserInfo = MyCartUserInfo(),
    @JsonProperty("shipping_address") val shippingAddress: MyCartShippingAddress = MyCartShippingAddress(),
    @JsonProperty("shipping_method_chosen") val shippingMethodChosen: Int? = null,
    @JsonProperty("shipping_methods") val shippingMethods: List<ShippingMethod> = emptyList(),
    @JsonProperty("delivery_point") val deliveryPoint: String? = null,
    @JsonProperty("products") val products: List<MyCartProduct> = emptyList(),
    @JsonProperty("coupon_code") val couponCode: String? = "",
    @JsonProperty("total_credits") val totalCredits: Double = 0.0,
    @JsonProperty("currency") val currency: String = "",
    @JsonProperty("prices") val prices: MyCartPrices = MyCartPrices(),
    @JsonProperty("advantages") val advantages: List<Advantage>? = emptyList(),
    @JsonProperty("is_order_ok") val isOrderOk: Boolean = false
)
