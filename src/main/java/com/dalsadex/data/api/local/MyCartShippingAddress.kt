/*
 * Maps a cart's shipping address from JSON, binding each snake_case key to a property.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored. Only state may be null, and the other parts default to an empty string
 * when missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyCartShippingAddress(
    @JsonProperty("street") val street: String = "",
    @JsonProperty("postal_code") val postalCode: String = "",
    @JsonProperty("town") val town: String = "",
    @JsonProperty("state") val state: String? = null,
    @JsonProperty("country") val country: String = ""
)
