package com.dalsadex.data.api.instagram

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * after is passed back to request the next page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InstagramCursors(
    @JsonProperty("after") val after: String? = null
)
