/*
 * Jackson model carrying card token data, a boolean under the JSON key isRequest and a
 * ckoSessionId string; unknown incoming keys are ignored.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SaveCardDataSecure(
    @field:JsonProperty("data") val data: SaveCardTokenData,
    @field:JsonProperty("isRequest") val requestAuthentication: Boolean,
    @field:JsonProperty("ckoSessionId") val ckoSessionId: String
)
