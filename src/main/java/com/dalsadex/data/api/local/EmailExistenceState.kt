/*
 * Holds whether an account already exists for an email address, as read by Jackson.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are ignored, and the flag is nullable, so callers must handle null as well
 * as true and false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EmailExistenceState(
        @JsonProperty("pwbAccountExist") val pwbAccountExist: Boolean? = false
)
