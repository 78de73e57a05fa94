/*
 * Review note read from JSON. The id is required, the name and localized message may be null, and
 * unknown fields are ignored.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductReviewNote(
        @JsonProperty(value = "id", required = true) val id: Int,
        @JsonProperty("name") val name: String?,
        @JsonProperty("message_i18n") val message: String?
)
