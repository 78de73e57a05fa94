/*
 * Limits on how many images may be selected, read from "range_min", "range_max" and "step";
 * unknown fields are ignored.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ImageSelectionConfig(
        @JsonProperty(value = "range_min", required = true) val imagesMinLimit: Int,
        @JsonProperty(value = "range_max", required = true) val imagesMaxLimit: Int,
        @JsonProperty(value = "step", required = true) val imagesStepLimit: Int = 0
)
