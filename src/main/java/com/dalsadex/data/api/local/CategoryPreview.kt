/*
 * Preview media for a category: a URL and a localisation flag, both null when absent.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CategoryPreview(
    @JsonProperty("i18n") val isLocalized: Boolean? = null,
    @JsonProperty("url") val url: String? = null,
)
