/*
 * Wrapper for a JSON body whose top-level "error" field holds a FacebookError; other fields are
 * ignored.
 */
package com.dalsadex.data.api.facebook

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookErrorResult(
    @JsonProperty("error") val error: FacebookError)
