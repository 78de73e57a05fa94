/*
 * Describes one pattern colour option read from JSON: display name, enable flag, several image
 * URLs, code, type and an optional SKU list.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * isEnabled defaults to true, so an entry without enable counts as enabled; an absent name, URL or
 * SKU list stays null, and unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PatternColorsConfig(
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("enable")
    val isEnabled: Boolean = true,
    @JsonProperty("thumb_url")
    val thumbUrl: String? = null,
    @JsonProperty("circle_url")
    val circleUrl: String? = null,
    @JsonProperty("media_preview_url")
    val mediaPreviewUrl: String? = null,
    @JsonProperty("template_url")
    val templateUrl: String? = null,
    @JsonProperty("code", required = true) val code: String = "",
    @JsonProperty("type", required = true) val type: String = "",
    @JsonProperty("product_skus") val productSkus: List<String>? = null
)
