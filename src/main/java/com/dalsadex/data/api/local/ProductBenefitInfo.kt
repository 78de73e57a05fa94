/*
 * Product benefit entry read from JSON, with icon taken from the emoji key and title from the
 * title_i18n key.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, while the three mapped keys are marked required and have no defaults.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductBenefitInfo(
        @JsonProperty(required = true, value = "id")
        val id: Int,
        @JsonProperty(required = true, value = "emoji")
        val icon: String,
        @JsonProperty(required = true, value = "title_i18n")
        val title: String
)
