/*
 * Holds a cart product's promotion as read from JSON: the coupons it qualifies for and a localized
 * title.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonProperty

data class RefreshedCartProductPromo(

    @JsonProperty("eligible_coupons") val eligibleCoupons: List<EligibleCoupon>,

    @JsonProperty("promo_title") val promoTitle: LocalizedString
)
