package com.dalsadex.data.api.instagram

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Answer of the OAuth code exchange; only the token is kept.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InstagramAccessToken(
    @JsonProperty(value = "access_token", required = true) val token: String
)
