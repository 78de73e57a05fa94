package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A missing user_id reads as 0 and missing names as null; callers skip both.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserInformation(
    @JsonProperty("user_id") val userId: Int = 0,
    @JsonProperty("email") val email: String? = null,
    @JsonProperty("user_first_name") val userFirstName: String? = null,
    @JsonProperty("user_last_name") val userLastName: String? = null
)
