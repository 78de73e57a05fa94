/*
 * Holds one entry of a refreshed cart's coupons array: its code and its type.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RefreshedCartCoupon(
        @JsonProperty("coupon_code") val couponCode: String = "",
        @JsonProperty("type") val type: String = ""
)
