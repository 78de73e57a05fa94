/*
 * Jackson-mapped product entry keyed by a required sku; format, preview_mask_key and
 * preview_offset are optional and null when absent, and unknown keys are ignored.
 */
package com.dalsadex.data.domain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class LocalProductConfig(
    @JsonProperty("sku", required = true) val sku: String,
    @JsonProperty("format") val format: LocalFormatConfig? = null,
    @JsonProperty("preview_mask_key") val previewMask: String? = null,
    @JsonProperty("preview_offset") val previewOffset: LocalProductPreviewOffsetConfig? = null
)
