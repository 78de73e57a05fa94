/*
 * Holds a product's default pattern, with a nullable numeric id and a nullable code.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductDefaultPattern(
	@JsonProperty("id")
	val id: Int? = null,
	@JsonProperty("code")
	val code: String? = null
)
