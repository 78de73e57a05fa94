/*
 * Optional localized title and media string for a product's technical info. Both are null when
 * absent, and unknown JSON fields are ignored.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProductTechInfo(@JsonProperty("title_i18n") val title: String? = null, @JsonProperty("media") val media: String? = null)
