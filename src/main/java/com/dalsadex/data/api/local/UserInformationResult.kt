package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * user is null when the token belongs to no account yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserInformationResult(
    @JsonProperty("user") val user: UserInformation? = null
)
