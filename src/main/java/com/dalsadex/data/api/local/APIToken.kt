package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Access and refresh tokens with their expiry dates, which arrive as epoch milliseconds. The app
 * never checks the dates itself: it refreshes once the service answers 401.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class APIToken(
    @JsonProperty("access_token") val accessToken: String,
    @JsonProperty("refresh_token") val refreshToken: String,
    @JsonProperty("access_token_expiration") val accessExpirationTime: Date,
    @JsonProperty("refresh_token_expiration") val refreshExpirationTime: Date
)
