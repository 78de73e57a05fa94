package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Pattern printed behind a flyer; code is a code of the pattern colour config.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FlyerPatternConfig(
    @JsonProperty("id") val id: Int? = null,
    @JsonProperty("code") val code: String
)
