/*
 * Describes one selectable choice inside a product option group, as Jackson reads it from JSON.
 * Only id and the localized name are non-null. Description, media, paper type and border may be
 * null.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys in the payload are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductOptionChoiceConfig(
	@JsonProperty(value = "id", required = true)
	val id: String,
	@JsonProperty(value = "choice_name_i18n", required = true)
	val name: String,
	@JsonProperty(value = "choice_description_i18n", required = false)
	val description: String? = null,
	@JsonProperty("media")
	val mediaUri: String? = null,
	@JsonProperty("paper_type")
	val paperType: String? = null,
	@JsonProperty("border")
	val border: ProductOptionSpecificationBorderConfig? = null
)
