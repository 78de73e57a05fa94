/*
 * Holds one relay point read from JSON. Every field is nullable and defaults to null, so a missing
 * key leaves that field null instead of failing.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped. The keys here are camelCase, unlike the snake_case keys used in
 * the other classes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RelayPoint(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("addressLines") val addressLines: List<String>? = null,
    @JsonProperty("city") val city: String? = null,
    @JsonProperty("zipCode") val zipCode: String? = null,
    @JsonProperty("latitude") val latitude: Double? = null,
    @JsonProperty("longitude") val longitude: Double? = null,
    @JsonProperty("distance") val distance: Int? = null,
    @JsonProperty("country") val country: String? = null,
    @JsonProperty("url") val url: String? = null
)
