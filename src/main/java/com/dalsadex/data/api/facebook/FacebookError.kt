/*
 * Jackson model of a Facebook error body. message, type and code are required, other fields are
 * skipped, and TYPE_AUTHORIZATION holds the type string for authorization errors.
 */
package com.dalsadex.data.api.facebook

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookError(
    @JsonProperty(value = "message", required = true) val message: String,
    @JsonProperty(value = "type", required = true) val type: String,
    @JsonProperty(value = "code", required = true) val code: Int
) {
    companion object {
        const val TYPE_AUTHORIZATION = "OAuthException"
    }
}
