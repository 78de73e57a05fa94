package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Error body of the web service. code repeats the HTTP status and decides the exception type in
 * ApiHelper; key, when set, names the string resource to show instead of message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class APIError(
    @JsonProperty("code") val code: Int,
    @JsonProperty("key") val key: String? = null,
    @JsonProperty("message") val message: String? = null,
    @JsonProperty("error") val error: String? = null,
    @JsonProperty("forceMessage") val forceMessage: Boolean? = null
)
