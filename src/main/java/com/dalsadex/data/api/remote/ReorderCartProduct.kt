/*
 * Pairs a product's uuid with its original_uuid, as read from JSON.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ReorderCartProduct(
        @JsonProperty("uuid")
        val uuid: String,

        @JsonProperty("original_uuid")
        val originalUuid: String
) {
    /**
     * Excluded from JSON, so it is null after parsing until a ReorderProduct is attached.
     */
    @JsonIgnore
    var reorderProduct: ReorderProduct? = null
}
