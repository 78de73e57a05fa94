package com.dalsadex.data.api.instagram

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One page of a media listing. The last page has no paging cursor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InstagramPageResult<T>(
    @JsonProperty("data") val data: List<T> = emptyList(),
    @JsonProperty("paging") val page: InstagramPaging? = null
)
