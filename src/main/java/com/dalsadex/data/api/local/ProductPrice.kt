/*
 * JSON model of a product's base price, base weight and extra prices. Each field is nullable and
 * stays null when its key is absent.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonProperty

class ProductPrice {
    @JsonProperty("base_price")
    var basePrice: PromotionPrice? = null
        private set

    @JsonProperty("base_weight")
    var baseWeight: Double? = null
        private set

    @JsonProperty("extra_prices")
    var extraPrices: ExtraPrice? = null
        private set

}
