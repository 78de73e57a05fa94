/*
 * Jackson model pairing card token data with a boolean whose JSON key is isRequest; unknown keys
 * are ignored.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SaveCardData(
    @field:JsonProperty("data") val data: SaveCardTokenData,
    @field:JsonProperty("isRequest") val requestAuthentication: Boolean
)
