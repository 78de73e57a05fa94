/*
 * Reads a single order_id from a JSON reply; the key is marked required and has no default, and
 * any other keys are ignored.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderIdData(
    @JsonProperty("order_id", required = true) val orderId: String
)
