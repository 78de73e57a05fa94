/*
 * Jackson model of an option ID and a choice ID, both nullable. Cart products and upsells both use
 * it for their options lists.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unrecognized keys are skipped when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CartProductOption(
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @field:JsonProperty("optionId")
    val optionId: String? = null,
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @field:JsonProperty("choiceId")
    val choiceId: String? = null,
)
