/*
 * Price, extra weight and localized name of one extra product, read from snake_case JSON fields.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonProperty

class ExtraProductPrice {

    /**
     * Setters are private, so values come only from deserialization, and an absent field stays
     * null.
     */
    @JsonProperty("price")
    var price: PromotionPrice? = null
        private set;

    @JsonProperty("extra_weight")
    var extraWeight: Double? = null
        private  set;

    @JsonProperty("name_i18n")
    var name: LocalizedString? = null
        private set;
}
