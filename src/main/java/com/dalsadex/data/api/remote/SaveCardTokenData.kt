package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The card token of the payment form, sent as a "token" payment source.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SaveCardTokenData(
    @field:JsonProperty("token") val token: String,
    @field:JsonProperty("type") val type: String = "token"
)
