/*
 * Jackson-bound pair of a coupon code and its localized message, read from "messageI18n".
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonProperty

data class EligibleCoupon (
        @JsonProperty("couponCode") val couponCode: String,
        @JsonProperty("messageI18n") val message: LocalizedString
)
