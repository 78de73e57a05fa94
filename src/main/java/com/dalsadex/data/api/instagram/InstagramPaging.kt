/*
 * Holds the paging block of an Instagram page; cursor is null when the reply carries none.
 */
package com.dalsadex.data.api.instagram

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class InstagramPaging(
    @JsonProperty("cursors") val cursor: InstagramCursors? = null
)
