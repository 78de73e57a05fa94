package com.dalsadex.data.domain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Margins in cm that the preview of a print shows around the photo, on each side. A missing side
 * is 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class LocalProductPreviewOffsetConfig(
    @JsonProperty("left") val left: Float = 0f,
    @JsonProperty("top") val top: Float = 0f,
    @JsonProperty("right") val right: Float = 0f,
    @JsonProperty("bottom") val bottom: Float = 0f
)
