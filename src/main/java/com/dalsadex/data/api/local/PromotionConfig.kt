/*
 * Maps one JSON promotion entry, with a sku, a list of variant codes and a list of promotions,
 * while unknown keys are ignored.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PromotionConfig(
    @JsonProperty("sku")
    val sku: String,

    @JsonProperty("variant_codes")
    val variantCodes: List<String>,

    @JsonProperty("promotions")
    val promos: List<PromotionInfo>
)
