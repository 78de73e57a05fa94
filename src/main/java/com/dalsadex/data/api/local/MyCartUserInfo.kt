/*
 * Holds a user's first and last name plus an optional phone read from JSON; unknown keys are
 * ignored, absent names become empty strings and an absent phone stays null.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyCartUserInfo(
    @JsonProperty("user_first_name") val firstName: String = "",
    @JsonProperty("user_last_name") val lastName: String = "",
    @JsonProperty("phone") val phone: String? = null
)
